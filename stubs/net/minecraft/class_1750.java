// Stand-in: Minecraft ItemPlacementContext: the clicked block if it can be replaced, else the one beside it.
package net.minecraft;

public class class_1750 extends class_1838 {
  private final class_2338 placementPos;
  protected boolean field_7904;

  public class_1750(class_1838 context) {
    super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.field_17543);
    this.placementPos = field_17543.method_17777().method_10093(field_17543.method_17780());
    this.field_7904 = method_8045().method_8320(field_17543.method_17777()).method_26166(this);
  }

  public class_2338 method_8037() { return field_7904 ? field_17543.method_17777() : placementPos; }
  public boolean method_7716() { return field_7904 || method_8045().method_8320(method_8037()).method_26166(this); }
}
