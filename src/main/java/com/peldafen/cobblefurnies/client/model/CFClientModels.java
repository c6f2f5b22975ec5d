/*
 * Gives common code a platform-neutral way to fetch a baked model by location; on Fabric the call
 * goes to CFClientModelsImpl.
 */
package com.peldafen.cobblefurnies.client.model;

import com.peldafen.cobblefurnies.client.model.fabric.CFClientModelsImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.class_1087;
import net.minecraft.class_2960;

/**
 * Resolves baked client models through the platform implementation.
 */
public final class CFClientModels {

    private CFClientModels() {
    }

    @ExpectPlatform
    public static class_1087 getModel(class_2960 location) {
        return CFClientModelsImpl.getModel(location);
    }
}
