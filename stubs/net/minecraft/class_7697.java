// Stand-in: Minecraft FeatureManager (its Builder hands out flags).
package net.minecraft;

public final class class_7697 {
  public static final class class_7698 {
    private final String universe;
    private int count;
    public class_7698(String universe) { this.universe = universe; }

    public class_7696 method_45395(class_2960 id) {
      return new class_7696(universe, 1L << count++);
    }
  }
}
