// Stand-in: Minecraft BlockPos (with Vec3i's getters).
package net.minecraft;

public final class class_2338 {
  private final int x;
  private final int y;
  private final int z;

  public class_2338(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public int method_10263() { return x; }
  public int method_10264() { return y; }
  public int method_10260() { return z; }
  public class_2338 method_10084() { return new class_2338(x, y + 1, z); }
  public class_2338 method_10074() { return new class_2338(x, y - 1, z); }

  public class_2338 method_10093(class_2350 direction) {
    return new class_2338(x + direction.method_10148(), y + direction.method_10164(), z + direction.method_10165());
  }

  public boolean equals(Object other) { return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z; }

  public int hashCode() { return (y + z * 31) * 31 + x; }

  public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
