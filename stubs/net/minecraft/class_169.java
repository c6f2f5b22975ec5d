// Stand-in: Minecraft LootContextParameter.
package net.minecraft;

public final class class_169<T> {
  private final String name;
  public class_169(String name) { this.name = name; }

  public String toString() { return name; }
}
