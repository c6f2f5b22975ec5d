// Stand-in: Minecraft MathHelper.
package net.minecraft;

public final class class_3532 {
  public static final float field_29844 = (float) Math.PI;
  /**
   * Exact Math.sin; the game's sin reads a lookup table, so results differ slightly.
   */
  public static float method_15374(float value) { return (float) Math.sin(value); }
}
