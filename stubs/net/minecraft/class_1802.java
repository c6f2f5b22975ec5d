// Stand-in: Minecraft Items: air, the buckets and the concrete block items.
package net.minecraft;

public final class class_1802 {
  public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
  public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
  /**
   * A plain Item here; Minecraft's water bucket is a BucketItem leaving an empty bucket.
   */
  public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));

  static {
    for (class_1767 color : class_1767.values()) {
      String name = color.method_7792() + "_concrete";
      register(name, new class_1747(class_7923.field_41175.method_10223(class_2960.method_60656(name)), new class_1792.class_1793()));
    }
  }

  private static class_1792 register(String name, class_1792 item) {
    return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), item);
  }
}
