// Stand-in: Fabric Loader the mod list (fabric.mod.json's mod, and Cobblemon unless -Dstub.cobblemon=false) and its entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.class_2966;

import java.util.*;

public final class FabricLoader {
  private static FabricLoader instance;
  private final JsonObject metadata;
  private final Set<String> mods = new HashSet<>(Set.of("minecraft", "fabricloader"));

  private FabricLoader() {
    metadata = class_2966.readJson("fabric.mod.json");
    if (metadata == null) throw new IllegalStateException("No fabric.mod.json on the classpath");
    mods.add(metadata.get("id").getAsString());
    if (!"false".equals(System.getProperty("stub.cobblemon"))) mods.add("cobblemon");
  }

  public static synchronized FabricLoader getInstance() {
    if (instance == null) instance = new FabricLoader();
    return instance;
  }

  public boolean isModLoaded(String id) { return mods.contains(id); }

  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    JsonObject all = metadata.getAsJsonObject("entrypoints");
    if (all == null || !all.has(key)) return entrypoints;
    for (JsonElement entry : all.getAsJsonArray(key)) {
      String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
      try {
        // Each call makes new instances through the no-argument constructor; Fabric Loader reuses
        // them and also accepts Class::member references.
        entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
      } catch (ReflectiveOperationException exception) { throw new IllegalStateException("Cannot create entrypoint " + name, exception); }
    }
    return entrypoints;
  }
}
