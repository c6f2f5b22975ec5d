// Stand-in: Minecraft VoxelShapes: shapes as box lists, joined by union.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
  public static class_265 method_1073() { return new class_265(List.of()); }
  public static class_265 method_1077() { return method_1081(0, 0, 0, 1, 1, 1); }

  public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
    return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
  }

  public static class_265 method_1084(class_265 first, class_265 second) {
    List<class_238> boxes = new ArrayList<>(first.method_1090());
    boxes.addAll(second.method_1090());
    return new class_265(boxes);
  }

  public static class_265 method_17786(class_265 first, class_265... others) {
    class_265 result = first;
    for (class_265 other : others) { result = method_1084(result, other); }
    return result;
  }

  /** Only the union (OR) is a box list; no caller asks for another function. */
  public static class_265 method_1082(class_265 first, class_265 second, class_247 function) {
    if (function != class_247.field_1366) throw new UnsupportedOperationException("Only OR is supported");
    return method_1084(first, second);
  }
}
