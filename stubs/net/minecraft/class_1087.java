// Stand-in: Minecraft BakedModel.
package net.minecraft;

public interface class_1087 {}
