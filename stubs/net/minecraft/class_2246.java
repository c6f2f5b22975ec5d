// Stand-in: Minecraft Blocks: air, stone, water and the sixteen concretes.
package net.minecraft;

public final class class_2246 {
  public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_51371()) {
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }
  });
  public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
  /**
   * A plain block with no level property whose fluid is always a still source, unlike Minecraft's
   * water fluid block.
   */
  public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_51371()) {
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }

    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
  });

  static {
    for (class_1767 color : class_1767.values()) {
      register(color.method_7792() + "_concrete", new class_2248(class_4970.class_2251.method_9637()));
    }
  }

  private static class_2248 register(String name, class_2248 block) {
    return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(name), block);
  }
}
