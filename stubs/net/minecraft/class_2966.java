// Stand-in: Minecraft Bootstrap: fills the registries with the vanilla entries, and Cobblemon's when it is loaded.
package net.minecraft;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.CobblemonItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;

import java.io.*;
import java.nio.charset.StandardCharsets;

public final class class_2966 {
  private static boolean initialized;

  public static synchronized void method_12851() {
    if (initialized) return;
    initialized = true;
    class_2246.field_10124.method_9564();
    class_1802.field_8162.method_7882();
    class_3417.field_15197.method_14833();
    class_1299.field_6097.toString();
    if (FabricLoader.getInstance().isModLoaded("cobblemon")) {
      CobblemonItems.register();
      CobblemonEntities.register();
    }
  }

  /** A JSON file on the classpath, or null when there is none. */
  public static JsonObject readJson(String path) {
    InputStream stream = class_2966.class.getClassLoader().getResourceAsStream(path);
    if (stream == null) return null;
    try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    } catch (IOException exception) { throw new UncheckedIOException(exception); }
  }
}
