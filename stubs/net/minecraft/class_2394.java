// Stand-in: Minecraft ParticleEffect.
package net.minecraft;

public interface class_2394 {}
