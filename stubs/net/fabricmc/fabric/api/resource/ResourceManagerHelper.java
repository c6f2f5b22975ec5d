// Stand-in: Fabric API ResourceManagerHelper: the reload listeners of each resource type.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_3264;

import java.util.*;

public final class ResourceManagerHelper {
  private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
  private final List<SimpleSynchronousResourceReloadListener> listeners = new ArrayList<>();
  public static synchronized ResourceManagerHelper get(class_3264 type) { return HELPERS.computeIfAbsent(type, key -> new ResourceManagerHelper()); }
  /**
   * Repeated listener ids are kept here; Fabric API ignores repeats.
   */
  public void registerReloadListener(SimpleSynchronousResourceReloadListener listener) { listeners.add(listener); }
  public List<SimpleSynchronousResourceReloadListener> listeners() { return List.copyOf(listeners); }
}
