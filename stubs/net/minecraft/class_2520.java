// Stand-in: Minecraft NbtElement.
package net.minecraft;

public interface class_2520 {
  class_2520 method_10707();
}
