// Stand-in: Minecraft PiglinBrain; the stand-in world has no piglins to anger.
package net.minecraft;

public final class class_4838 {
  public static void method_24733(class_1657 player, boolean blockOpen) {}
}
