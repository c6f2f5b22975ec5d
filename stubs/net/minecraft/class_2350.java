// Stand-in: Minecraft Direction.
package net.minecraft;

import java.util.*;

public enum class_2350 implements class_3542 {
  field_11033("down", 0, -1, 0, -1, 1), field_11036("up", 0, 1, 0, -1, 0), field_11043("north", 0, 0, -1, 2, 3),
  field_11035("south", 0, 0, 1, 0, 2), field_11039("west", -1, 0, 0, 1, 5), field_11034("east", 1, 0, 0, 3, 4);
  private static final class_2350[] BY_HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
  private final String name;
  private final int offsetX, offsetY, offsetZ, horizontal, opposite;

  class_2350(String name, int offsetX, int offsetY, int offsetZ, int horizontal, int opposite) {
    this.name = name;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.offsetZ = offsetZ;
    this.horizontal = horizontal;
    this.opposite = opposite;
  }

  public int method_10148() { return offsetX; }
  public int method_10164() { return offsetY; }
  public int method_10165() { return offsetZ; }
  public class_2350 method_10153() { return values()[opposite]; }

  public class_2350 method_10170() {
    if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
    return BY_HORIZONTAL[(horizontal + 1) & 3];
  }

  public class_2350 method_10160() {
    if (horizontal < 0) throw new IllegalStateException("Unable to get CCW facing of " + this);
    return BY_HORIZONTAL[(horizontal + 3) & 3];
  }

  /** Yaw of this direction: south 0, west 90, north 180, east 270. */
  public float method_10144() { return (horizontal & 3) * 90.0F; }
  public static class_2350 method_10150(double yaw) { return BY_HORIZONTAL[(int) Math.floor(yaw / 90.0 + 0.5) & 3]; }
  public String method_15434() { return name; }
  /**
   * Uppercase here, e.g. NORTH; Minecraft's Direction.toString gives the lowercase name.
   */
  public String toString() { return name.toUpperCase(Locale.ROOT); }

  public enum class_2353 implements Iterable<class_2350> {
    /**
     * Only the horizontal type here; Minecraft's Direction.Type also has VERTICAL.
     */
    field_11062;

    public Iterator<class_2350> iterator() { return List.of(field_11043, field_11034, field_11035, field_11039).iterator(); }
  }
}
