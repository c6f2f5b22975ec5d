// Stand-in: Minecraft Bootstrap: fills the registries with the vanilla entries, and Cobblemon's when it is loaded.
package net.minecraft;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.CobblemonItems;

import net.fabricmc.loader.api.FabricLoader;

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
}
