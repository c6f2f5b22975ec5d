// Stand-in: Minecraft BlockStateComponent: property names to value names.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9275 {
  public static final class_9275 field_49284 = new class_9275(Map.of());
  private final Map<String, String> properties;
  private class_9275(Map<String, String> properties) { this.properties = Map.copyOf(properties); }

  public <T extends Comparable<T>> class_9275 method_57419(class_2769<T> property, class_2680 state) {
    return method_57420(property, state.method_11654(property));
  }

  public <T extends Comparable<T>> class_9275 method_57420(class_2769<T> property, T value) {
    Map<String, String> changed = new LinkedHashMap<>(properties);
    changed.put(property.method_11899(), property.method_11901(value));
    return new class_9275(changed);
  }


  public class_2680 method_57415(class_2680 state) {
    for (Map.Entry<String, String> entry : properties.entrySet()) {
      class_2769<?> property = state.method_26204().method_9595().method_11663(entry.getKey());
      if (property != null) state = apply(state, property, entry.getValue());
    }
    return state;
  }

  private static <T extends Comparable<T>> class_2680 apply(class_2680 state, class_2769<T> property, String value) {
    return property.method_11900(value).map(parsed -> state.method_11657(property, parsed)).orElse(state);
  }


  public boolean equals(Object other) { return other instanceof class_9275 component && component.properties.equals(properties); }

  public int hashCode() { return properties.hashCode(); }
}
