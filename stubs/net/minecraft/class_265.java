// Stand-in: Minecraft VoxelShape: a list of boxes.
package net.minecraft;

import java.util.*;

public class class_265 {
  private final List<class_238> boxes;
  class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }
  public List<class_238> method_1090() { return boxes; }
  public boolean method_1110() { return boxes.isEmpty(); }

  /** Drops repeated boxes; the game merges them further. */
  public class_265 method_1097() { return new class_265(new ArrayList<>(new LinkedHashSet<>(boxes))); }

  public boolean equals(Object other) {
    return other instanceof class_265 shape && new LinkedHashSet<>(shape.boxes).equals(new LinkedHashSet<>(boxes));
  }

  public int hashCode() { return new LinkedHashSet<>(boxes).hashCode(); }
}
