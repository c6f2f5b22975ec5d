// Stand-in: Minecraft TagKey: its members are read from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
  private final class_5321<? extends class_2378<T>> registry;
  private final class_2960 id;
  private Set<class_2960> values;

  private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    this.registry = registry;
    this.id = id;
  }

  public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    return new class_6862<>(registry, id);
  }


  synchronized boolean contains(class_2960 entry) {
    if (values == null) {
      values = new HashSet<>();
      String path = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "/" + id.method_12832() + ".json";
      JsonObject tag = class_2966.readJson(path);
      // Each value is read as a plain id. The game also resolves #-prefixed references to other
      // tags.
      if (tag != null) tag.getAsJsonArray("values").forEach(value -> values.add(class_2960.method_60654(value.getAsString())));
    }
    return values.contains(entry);
  }
}
