// Stand-in: Minecraft NbtCompound: named numbers, strings, booleans and nested elements.
package net.minecraft;

import java.util.*;

public final class class_2487 implements class_2520 {
  private final Map<String, Object> values = new LinkedHashMap<>();
  public void method_10544(String key, long value) { values.put(key, value); }
  public long method_10537(String key) { return values.get(key) instanceof Number number ? number.longValue() : 0L; }
  public void method_10569(String key, int value) { values.put(key, value); }
  public int method_10550(String key) { return values.get(key) instanceof Number number ? number.intValue() : 0; }
  public void method_10582(String key, String value) { values.put(key, value); }
  public String method_10558(String key) { return values.get(key) instanceof String text ? text : ""; }

  public class_2520 method_10566(String key, class_2520 element) {
    Object previous = values.put(key, element);
    return previous instanceof class_2520 old ? old : null;
  }

  /**
   * The type argument is ignored, so any list under the key is returned; the game's getList gives
   * an empty list when a non-empty stored list holds another element type.
   */
  public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 list ? list : new class_2499(); }
  public boolean method_10545(String key) { return values.containsKey(key); }
  public void method_10551(String key) { values.remove(key); }
  public boolean method_33133() { return values.isEmpty(); }

  public class_2487 method_10553() {
    class_2487 copy = new class_2487();
    values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 element ? element.method_10707() : value));
    return copy;
  }

  /** Merges the other compound in: nested compounds merge, other values are replaced. */
  public class_2487 method_10543(class_2487 other) {
    other.values.forEach((key, value) -> {
      if (value instanceof class_2487 compound && values.get(key) instanceof class_2487 mine) {
        mine.method_10543(compound);
      } else { values.put(key, value instanceof class_2520 element ? element.method_10707() : value); }
    });
    return this;
  }

  public class_2520 method_10707() { return method_10553(); }

  public boolean equals(Object other) { return other instanceof class_2487 compound && compound.values.equals(values); }

  public int hashCode() { return values.hashCode(); }

  public String toString() { return values.toString(); }
}
