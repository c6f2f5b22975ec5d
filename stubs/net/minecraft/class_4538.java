// Stand-in: Minecraft WorldView (with HeightLimitView's bounds).
package net.minecraft;

public interface class_4538 extends class_1941 {
  class_7699 method_45162();
  int method_31600();
  int method_31607();
}
