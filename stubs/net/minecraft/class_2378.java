// Stand-in: Minecraft Registry: ids to entries, in registration order.
package net.minecraft;

import java.util.*;

public final class class_2378<T> implements Iterable<T> {
  private final Map<class_2960, T> byId = new LinkedHashMap<>();
  private final Map<T, class_2960> ids = new IdentityHashMap<>();

  /**
   * A repeated id silently replaces its entry; Minecraft's registry throws on duplicates.
   */
  public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
    synchronized (registry) {
      registry.byId.put(id, entry);
      registry.ids.put(entry, id);
    }
    return entry;
  }

  public class_2960 method_10221(T entry) { return ids.get(entry); }
  public T method_10223(class_2960 id) { return byId.get(id); }
  public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(byId.get(id)); }

  public Iterator<T> iterator() { return byId.values().iterator(); }
}
