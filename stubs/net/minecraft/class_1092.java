// Stand-in: Minecraft BakedModelManager: answers for the models that were asked to load, else the missing model.
package net.minecraft;

import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;

import java.util.*;

public final class class_1092 implements FabricBakedModelManager {
  private final class_1087 missing = new Model(class_2960.method_60656("builtin/missing"));
  private final Map<class_2960, class_1087> models = new HashMap<>();

  void load(Set<class_2960> ids) {
    models.clear();
    ids.forEach(id -> models.put(id, new Model(id)));
  }

  public class_1087 method_4744() { return missing; }

  public class_1087 getModel(class_2960 id) { return models.getOrDefault(id, missing); }
  public record Model(class_2960 id) implements class_1087 {}
}
