/*
 * Fetches a baked model from the client's model manager by wrapping a plain resource location as a
 * standalone model resource location.
 */
package com.peldafen.cobblefurnies.client.model.neoforge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;

public final class CFClientModelsImpl {

  private CFClientModelsImpl() {}

  public static BakedModel getModel(ResourceLocation location) {
    return Minecraft.getInstance().getModelManager().getModel(ModelResourceLocation.standalone(location));
  }
}
