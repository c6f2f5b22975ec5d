// Stand-in: Minecraft TagKey: its members are read from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.*;
import java.nio.charset.StandardCharsets;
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
      InputStream stream = class_6862.class.getClassLoader().getResourceAsStream(path);
      if (stream != null) {
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
          for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
            values.add(class_2960.method_60654(value.getAsString()));
          }
        } catch (IOException exception) { throw new UncheckedIOException(exception); }
      }
    }
    return values.contains(entry);
  }
}
