// Stand-in: Minecraft ParticleTypes: the ones the mod spawns.
package net.minecraft;

public final class class_2398 {
  public static final class_2400 field_11202 = new class_2400("minecraft:splash");
  public static final class_2400 field_17430 = new class_2400("minecraft:campfire_cosy_smoke");
}
