// Stand-in: Fabric Loader ModInitializer entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
  void onInitialize();
}
