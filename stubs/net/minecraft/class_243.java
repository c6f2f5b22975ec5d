// Stand-in: Minecraft Vec3d.
package net.minecraft;

public class class_243 {
  public final double field_1352;
  public final double field_1351;
  public final double field_1350;

  public class_243(double x, double y, double z) {
    this.field_1352 = x;
    this.field_1351 = y;
    this.field_1350 = z;
  }

  public class_243 method_1019(class_243 other) { return method_1031(other.field_1352, other.field_1351, other.field_1350); }
  public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }

  /**
   * Uses ==, so 0.0 equals -0.0 and NaN never matches; Minecraft's Vec3d uses Double.compare.
   */
  public boolean equals(Object other) {
    return other instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351 && v.field_1350 == field_1350;
  }

  public int hashCode() { return Double.hashCode(field_1352) * 961 + Double.hashCode(field_1351) * 31 + Double.hashCode(field_1350); }

  public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
