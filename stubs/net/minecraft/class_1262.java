// Stand-in: Minecraft Inventories.
package net.minecraft;

public final class class_1262 {
  public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
    class_2499 items = new class_2499();
    for (int slot = 0; slot < stacks.size(); slot++) {
      if (!stacks.get(slot).method_7960()) {
        class_2487 item = stacks.get(slot).method_57358(registries);
        item.method_10569("Slot", slot);
        items.add(item);
      }
    }
    // Leaves out an empty list; the game's three-argument form still writes it.
    if (!items.isEmpty()) nbt.method_10566("Items", items);
    return nbt;
  }

  public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
    class_2499 items = nbt.method_10554("Items", 10);
    for (int index = 0; index < items.size(); index++) {
      class_2487 item = items.method_10602(index);
      int slot = item.method_10550("Slot");
      if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.method_57360(registries, item));
    }
  }
}
