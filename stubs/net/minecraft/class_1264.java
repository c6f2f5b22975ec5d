// Stand-in: Minecraft ItemScatterer: stacks land in the world's list of dropped items.
package net.minecraft;

public final class class_1264 {
  public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
    if (!stack.method_7960()) world.addDrop(x, y, z, stack.method_7971(stack.method_7947()));
  }

  public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
    for (int slot = 0; slot < inventory.method_5439(); slot++) {
      method_5449(world, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, inventory.method_5438(slot));
    }
  }
}
