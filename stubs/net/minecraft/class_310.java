// Stand-in: Minecraft MinecraftClient: its resources over the classpath, model manager, renderers and resource reload.
package net.minecraft;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;

import java.net.URL;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public final class class_310 {
  private static class_310 instance;
  public final class_761 field_1769 = new class_761();
  private final class_1092 modelManager = new class_1092();
  private final class_776 blockRenderManager = new class_776();
  private final class_3300 resourceManager = id -> {
    URL url = class_310.class.getClassLoader().getResource("assets/" + id.method_12836() + "/" + id.method_12832());
    return Optional.ofNullable(url).map(found -> new class_3298(found::openStream));
  };

  public static synchronized class_310 method_1551() {
    if (instance == null) instance = new class_310();
    return instance;
  }

  public class_1092 method_1554() { return modelManager; }
  public class_776 method_1541() { return blockRenderManager; }
  public class_3300 method_1478() { return resourceManager; }

  /** Loads the models that the model loading plugins ask for, then runs the client reload listeners. */
  public CompletableFuture<Void> method_1521() {
    Set<class_2960> models = new LinkedHashSet<>();
    for (ModelLoadingPlugin plugin : ModelLoadingPlugin.PLUGINS) { plugin.onInitializeModelLoader(models::addAll); }
    modelManager.load(models);
    ResourceManagerHelper.get(class_3264.field_14188).listeners().forEach(listener -> listener.method_14491(resourceManager));
    // The reload runs on the calling thread and the future is already complete, while the game's
    // resource reload runs in the background and completes later.
    return CompletableFuture.completedFuture(null);
  }
}
