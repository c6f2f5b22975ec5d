// Stand-in: Minecraft Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935, class_7695 {
  public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
  private final int maxCount;
  public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }

  public class_1792 method_8389() { return this; }
  public int method_7882() { return maxCount; }

  public class_7699 method_45322() { return class_7699.method_45397(); }
  public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

  public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

  public static class class_1793 {
    int maxCount = 64;

    public class_1793 method_7889(int maxCount) {
      this.maxCount = maxCount;
      return this;
    }
  }
}
