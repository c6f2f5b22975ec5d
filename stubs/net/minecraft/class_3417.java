// Stand-in: Minecraft SoundEvents: the ones the mod plays.
package net.minecraft;

public final class class_3417 {
  public static final class_3414 field_15197 = register("entity.item.pickup");
  public static final class_3414 field_14667 = register("entity.item_frame.add_item");
  public static final class_3414 field_15126 = register("item.bucket.fill");
  public static final class_3414 field_14983 = register("block.wool.break");
  public static final class_3414 field_15226 = register("block.wool.place");
  public static final class_3414 field_17604 = register("block.barrel.open");
  public static final class_3414 field_17603 = register("block.barrel.close");

  private static class_3414 register(String name) {
    class_2960 id = class_2960.method_60656(name);
    return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
  }
}
