// Stand-in: Minecraft StateManager: one shared state object per combination of values.
package net.minecraft;

import java.util.*;

public final class class_2689<O, S> {
  private final O owner;
  private final List<class_2769<?>> properties;
  private final class_2691<O, S> factory;
  private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
  private final S defaultState;

  private class_2689(O owner, List<class_2769<?>> properties, class_2691<O, S> factory) {
    this.owner = owner;
    this.properties = List.copyOf(properties);
    this.factory = factory;
    Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
    for (class_2769<?> property : properties) { first.put(property, property.method_11898().getFirst()); }
    this.defaultState = state(first);
  }

  synchronized S state(Map<class_2769<?>, Comparable<?>> entries) {
    return states.computeIfAbsent(Map.copyOf(entries), key -> factory.create(owner, new LinkedHashMap<>(entries), this));
  }

  public S method_11664() { return defaultState; }

  public class_2769<?> method_11663(String name) {
    return properties.stream().filter(property -> property.method_11899().equals(name)).findFirst().orElse(null);
  }

  public interface class_2691<O, S> {
    S create(O owner, Map<class_2769<?>, Comparable<?>> entries, class_2689<O, S> manager);
  }

  public static class class_2690<O, S> {
    private final O owner;
    private final List<class_2769<?>> properties = new ArrayList<>();
    public class_2690(O owner) { this.owner = owner; }

    /**
     * Added properties are not checked; the game's builder throws on a repeated property name or a
     * property with fewer than two values.
     */
    public class_2690<O, S> method_11667(class_2769<?>... added) {
      properties.addAll(List.of(added));
      return this;
    }

    public class_2689<O, S> method_11668(class_2691<O, S> factory) { return new class_2689<>(owner, properties, factory); }
  }
}
