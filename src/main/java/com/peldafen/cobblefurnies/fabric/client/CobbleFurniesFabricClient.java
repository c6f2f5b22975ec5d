/*
 * Wires client-only pieces into Fabric's hooks at start-up. These are a reload listener on client
 * resources, the arcade's block entity renderer, extra models for that renderer to look up, a
 * block outline hook and the seat's entity renderer.
 */
package com.peldafen.cobblefurnies.fabric.client;

import com.peldafen.cobblefurnies.client.outline.ArcadeOutlineRenderer;
import com.peldafen.cobblefurnies.client.renderer.block.ArcadeBlockRenderer;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;
import com.peldafen.cobblefurnies.registry.CFEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;
import net.minecraft.class_5616;
import net.minecraft.class_6344;

/**
 * Fabric's client entrypoint: the arcade's renderer, its models and outline, and the seat's empty
 * renderer.
 */
public final class CobbleFurniesFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registered on client resources, so the listener takes part in every client resource
        // reload.
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new ArcadeOutlineReloadListener());
        class_5616.method_32144(CFBlockEntityTypes.ARCADE.get(), ArcadeBlockRenderer::new);
        // Adds the renderer's model locations to model loading, so those models are loaded for the
        // renderer to fetch.
        ModelLoadingPlugin.register(context -> context.addModels(ArcadeBlockRenderer.getModelLocations()));
        // Returning false tells Fabric that the arcade drew its own outline, so the vanilla one is skipped.
        WorldRenderEvents.BLOCK_OUTLINE.register((context, outline) -> !ArcadeOutlineRenderer.INSTANCE.render(outline.blockState(), outline.blockPos(),
                outline.cameraX(), outline.cameraY(), outline.cameraZ(), context.matrixStack(), outline.vertexConsumer()));
        EntityRendererRegistry.register(CFEntityTypes.SEAT.get(), class_6344::new);
    }
}
