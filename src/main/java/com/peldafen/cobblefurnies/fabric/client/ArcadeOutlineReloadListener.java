/*
 * Registers the arcade outline renderer with Fabric's resource reloading under the cobblefurnies
 * arcade_outline id. Each synchronous reload is passed on to the shared ArcadeOutlineRenderer
 * instance.
 */
package com.peldafen.cobblefurnies.fabric.client;

import com.peldafen.cobblefurnies.CobbleFurnies;
import com.peldafen.cobblefurnies.client.outline.ArcadeOutlineRenderer;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

public final class ArcadeOutlineReloadListener implements SimpleSynchronousResourceReloadListener {
    @Override
    public class_2960 getFabricId() {
        return CobbleFurnies.id("arcade_outline");
    }

    @Override
    public void method_14491(class_3300 resources) {
        // The renderer gets the same resource manager on the calling thread.
        ArcadeOutlineRenderer.INSTANCE.method_14491(resources);
    }
}
