// Stand-in: Minecraft Random, over java.util.Random.
package net.minecraft;

public class class_5819 {
  private final java.util.Random random = new java.util.Random();
  public double method_43058() { return random.nextDouble(); }
  public float method_43057() { return random.nextFloat(); }
}
