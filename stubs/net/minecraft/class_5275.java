// Stand-in: Minecraft Dismounting: a spot is free when its floor is below a full block and the entity fits above it.
package net.minecraft;

public final class class_5275 {
  public static class_243 method_30769(class_1299<?> type, class_1941 world, class_2338 pos, boolean ignoreInvulnerable) {
    double floor = world.method_8320(pos).method_26218(world, pos).method_1090().stream().mapToDouble(box -> box.field_1325).max().orElse(0.0D);
    if (floor >= 1.0D) return null;
    double top = pos.method_10264() + floor + type.height;
    for (int y = pos.method_10264() + 1; y < top; y++) {
      class_2338 above = new class_2338(pos.method_10263(), y, pos.method_10260());
      if (!world.method_8320(above).method_26218(world, above).method_1110()) return null;
    }
    return new class_243(pos.method_10263() + 0.5D, pos.method_10264() + floor, pos.method_10260() + 0.5D);
  }
}
