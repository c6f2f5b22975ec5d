// Stand-in: Minecraft Waterloggable marker.
package net.minecraft;

public interface class_3737 {}
