/*
 * Looks up a baked model by location in the running client's model manager through Fabric's lookup
 * method; the client instance must already exist.
 */
package com.peldafen.cobblefurnies.client.model.fabric;

import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import net.minecraft.class_1087;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Resolves models using Fabric's baked model manager.
 */
public final class CFClientModelsImpl {

    private CFClientModelsImpl() {
    }

    public static class_1087 getModel(class_2960 location) {
        FabricBakedModelManager models = class_310.method_1551().method_1554();
        return models.getModel(location);
    }
}
