// Stand-in: Minecraft EntityType, with the vanilla types the seat checks.
package net.minecraft;

public final class class_1299<T extends class_1297> {
  public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903((type, world) -> new class_1657(world), class_1311.field_17715).method_17687(0.6F, 1.8F));
  public static final class_1299<class_1621> field_6069 = register("slime", class_1300.<class_1621>method_5903(class_1621::new, class_1311.field_6302).method_17687(0.52F, 0.52F));
  public static final class_1299<class_1453> field_6104 = register("parrot", class_1300.<class_1453>method_5903(class_1453::new, class_1311.field_6294).method_17687(0.5F, 0.9F));
  public static final class_1299<class_1613> field_6137 = register("skeleton", class_1300.<class_1613>method_5903(class_1613::new, class_1311.field_6302).method_17687(0.6F, 1.99F));
  public static final class_1299<class_1548> field_6046 = register("creeper", class_1300.<class_1548>method_5903(class_1548::new, class_1311.field_6302).method_17687(0.6F, 1.7F));
  public static final class_1299<class_1451> field_16281 = register("cat", class_1300.<class_1451>method_5903(class_1451::new, class_1311.field_6294).method_17687(0.6F, 0.7F));
  public static final class_1299<class_1493> field_6055 = register("wolf", class_1300.<class_1493>method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6F, 0.85F));
  private final class_4049<T> factory;
  final float width;
  final float height;

  private class_1299(class_4049<T> factory, float width, float height) {
    this.factory = factory;
    this.width = width;
    this.height = height;
  }

  private static <T extends class_1297> class_1299<T> register(String name, class_1300<T> builder) {
    return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(name), builder.method_5905(name));
  }

  /**
   * Always builds the entity; the game returns null when the type's feature is disabled in the
   * world.
   */
  public T method_5883(class_1937 world) { return factory.create(this, world); }

  public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }

  public interface class_4049<T extends class_1297> {
    T create(class_1299<T> type, class_1937 world);
  }

  public static final class class_1300<T extends class_1297> {
    private final class_4049<T> factory;
    private float width = 0.6F;
    private float height = 1.8F;
    private class_1300(class_4049<T> factory) { this.factory = factory; }

    /**
     * The spawn group is dropped here; the game's builder keeps it on the type.
     */
    public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
      return new class_1300<>(factory);
    }

    public class_1300<T> method_17687(float width, float height) {
      this.width = width;
      this.height = height;
      return this;
    }

    public class_1299<T> method_5905(String id) { return new class_1299<>(factory, width, height); }
  }
}
