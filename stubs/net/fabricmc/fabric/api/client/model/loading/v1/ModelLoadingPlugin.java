// Stand-in: Fabric API ModelLoadingPlugin: plugins are asked for extra models at each resource reload.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_2960;

import java.util.*;

@FunctionalInterface
public interface ModelLoadingPlugin {
  List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();
  static void register(ModelLoadingPlugin plugin) { PLUGINS.add(plugin); }
  void onInitializeModelLoader(Context pluginContext);

  @FunctionalInterface
  interface Context {
    void addModels(Collection<? extends class_2960> ids);
  }
}
