// Stand-in: Minecraft SimpleParticleType.
package net.minecraft;

public final class class_2400 implements class_2394 {
  private final String name;
  class_2400(String name) { this.name = name; }

  public String toString() { return name; }
}
