// Stand-in: Minecraft ComponentType.
package net.minecraft;

public final class class_9331<T> {
  private final String name;
  class_9331(String name) { this.name = name; }

  public String toString() { return name; }
}
