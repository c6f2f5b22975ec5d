// Stand-in: Minecraft ItemStack, with the data components the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
  public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
  private final class_1792 item;
  private int count;
  private final Map<class_9331<?>, Object> components = new HashMap<>();
  public class_1799(class_1935 item) { this(item, 1); }

  public class_1799(class_1935 item, int count) {
    this.item = item == null ? null : item.method_8389();
    this.count = count;
  }

  public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }
  public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
  public int method_7947() { return method_7960() ? 0 : count; }
  public void method_7939(int count) { this.count = count; }
  public void method_7934(int amount) { method_7939(count - amount); }
  public void method_7933(int amount) { method_7939(count + amount); }
  public int method_7914() { return method_7909().method_7882(); }
  public boolean method_31574(class_1792 other) { return method_7909() == other; }
  public boolean method_45435(class_7699 enabledFeatures) { return method_7960() || method_7909().method_45382(enabledFeatures); }

  @SuppressWarnings("unchecked")
  public <T> T method_57379(class_9331<? super T> type, T value) {
    return (T) (value == null ? components.remove(type) : components.put(type, value));
  }

  @SuppressWarnings("unchecked")
  public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

  public <T> T method_57825(class_9331<? extends T> type, T fallback) {
    T value = method_57824(type);
    return value != null ? value : fallback;
  }

  public class_1799 method_7972() {
    if (method_7960()) return field_8037;
    class_1799 copy = new class_1799(item, count);
    copy.components.putAll(components);
    return copy;
  }

  public class_1799 method_7971(int amount) {
    int taken = Math.min(amount, method_7947());
    class_1799 split = method_7972();
    split.method_7939(taken);
    method_7934(taken);
    return split;
  }

  /**
   * Forwards straight to the item; Minecraft also refuses use where the player may not modify the
   * world, and counts a use statistic.
   */
  public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); }

  /**
   * Writes only id and count, even for an empty stack; Minecraft also saves components and throws
   * on an empty stack.
   */
  public class_2487 method_57358(class_7225.class_7874 registries) {
    class_2487 nbt = new class_2487();
    nbt.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
    nbt.method_10569("count", method_7947());
    return nbt;
  }

  public static class_1799 method_57360(class_7225.class_7874 registries, class_2487 nbt) {
    class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
    return item == null ? field_8037 : new class_1799(item, nbt.method_10550("count"));
  }

  public String toString() { return method_7947() + " " + method_7909(); }
}
