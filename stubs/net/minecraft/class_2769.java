// Stand-in: Minecraft Property: a name and its allowed values.
package net.minecraft;

import java.util.List;
import java.util.Optional;

/**
 * No equals or hashCode, so two properties with the same name and values are different keys here;
 * the game counts them equal.
 */
public abstract class class_2769<T extends Comparable<T>> {
  private final String name;
  private final List<T> values;

  protected class_2769(String name, List<T> values) {
    this.name = name;
    this.values = List.copyOf(values);
  }

  public String method_11899() { return name; }
  public List<T> method_11898() { return values; }
  public abstract String method_11901(T value);
  public Optional<T> method_11900(String text) { return values.stream().filter(value -> method_11901(value).equals(text)).findFirst(); }

  public String toString() { return name; }
}
