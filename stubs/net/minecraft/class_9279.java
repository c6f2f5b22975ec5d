// Stand-in: Minecraft NbtComponent.
package net.minecraft;

public final class class_9279 {
  public static final class_9279 field_49302 = new class_9279(new class_2487());
  private final class_2487 nbt;
  private class_9279(class_2487 nbt) { this.nbt = nbt; }
  public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }
  public class_2487 method_57461() { return nbt.method_10553(); }

  /** As the game: the block entity's data with this data merged over it, read back when it changed. */
  public boolean method_57449(class_2586 blockEntity, class_7225.class_7874 registries) {
    class_2487 current = blockEntity.method_38244(registries);
    class_2487 merged = current.method_10553().method_10543(nbt);
    if (merged.equals(current)) return false;
    blockEntity.method_58690(merged, registries);
    blockEntity.method_5431();
    return true;
  }
}
