// Stand-in: Minecraft TameableEntity.
package net.minecraft;

public class class_1321 extends class_1309 {
  private boolean sitting;
  public class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }
  public void method_6179(boolean sitting) { this.sitting = sitting; }
  public boolean method_6172() { return sitting; }
}
