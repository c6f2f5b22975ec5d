// Stand-in: Minecraft RegistryKey.
package net.minecraft;

public final class class_5321<T> {
  /**
   * Only the id is kept here, whereas the game's keys also hold their registry's id.
   */
  private final class_2960 value;
  private class_5321(class_2960 value) { this.value = value; }
  public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) { return new class_5321<>(registry); }
  public class_2960 method_29177() { return value; }
}
