// Stand-in: Architectury Platform, answering from the Fabric Loader stand-in's mod list.
package dev.architectury.platform;

import net.fabricmc.loader.api.FabricLoader;

public final class Platform {
  public static boolean isModLoaded(String id) { return FabricLoader.getInstance().isModLoaded(id); }
}
