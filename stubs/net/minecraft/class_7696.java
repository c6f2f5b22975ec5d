// Stand-in: Minecraft FeatureFlag: one bit of a named universe.
package net.minecraft;

public final class class_7696 {
  final String universe;
  final long field_40164;

  class_7696(String universe, long mask) {
    this.universe = universe;
    this.field_40164 = mask;
  }
}
