// Stand-in: Fabric Loader ClientModInitializer entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
  void onInitializeClient();
}
