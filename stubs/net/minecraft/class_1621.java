// Stand-in: Minecraft SlimeEntity.
package net.minecraft;

/**
 * Minecraft's extends MobEntity.
 */
public class class_1621 extends class_1309 {
  public class_1621(class_1299<? extends class_1621> type, class_1937 world) { super(type, world); }
}
