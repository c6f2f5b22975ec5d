/*
 * Starts the game through TestGame.server and checks in one test that the mod's common and client
 * entry points ran. It checks the registry entries for the blocks, items, block entity types,
 * entity type, sound and item group, then the client reload listener, renderers, extra model and
 * block outline hook.
 */
package com.peldafen.cobblefurnies;

import static org.junit.jupiter.api.Assertions.*;

import com.peldafen.cobblefurnies.client.renderer.block.ArcadeBlockRenderer;
import com.peldafen.cobblefurnies.compat.CobblemonCompat;
import com.peldafen.cobblefurnies.fabric.client.ArcadeOutlineReloadListener;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;
import com.peldafen.cobblefurnies.registry.CFBlocks;
import com.peldafen.cobblefurnies.registry.CFEntityTypes;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartTest {

  @Test
  void entrypointsRegisterTheModAndItsClientHooks() {
    TestGame.server();
    // Each of these ids must exist both as a block and as an item.
    for (String name : List.of("arcade", "stove", "sink", "nightstand", "light_blue_sofa")) {
      assertNotNull(class_7923.field_41175.method_10223(CobbleFurnies.id(name)), name);
      assertNotNull(class_7923.field_41178.method_10223(CobbleFurnies.id(name)), name);
    }
    assertSame(CFBlockEntityTypes.ARCADE.get(), class_7923.field_41181.method_10223(CobbleFurnies.id("arcade")));
    assertNotNull(class_7923.field_41181.method_10223(CobbleFurnies.id("stove")));
    assertNotNull(class_7923.field_41181.method_10223(CobbleFurnies.id("nightstand")));
    // The cooking_stove block entity type exists exactly when the Cobblemon compat is loaded.
    assertEquals(CobblemonCompat.LOADED, class_7923.field_41181.method_17966(CobbleFurnies.id("cooking_stove")).isPresent());
    assertSame(CFEntityTypes.SEAT.get(), class_7923.field_41177.method_10223(CobbleFurnies.id("seat")));
    assertNotNull(class_7923.field_41172.method_10223(CobbleFurnies.id("block.arcade.play")));
    assertNotNull(class_7923.field_44687.method_10223(CobbleFurnies.id("tab")));

    class_310 client = class_310.method_1551();
    // The arcade outline listener must be among the listeners registered for this resource type.
    assertTrue(ResourceManagerHelper.get(class_3264.field_14188).listeners().stream().anyMatch(ArcadeOutlineReloadListener.class::isInstance));
    assertInstanceOf(ArcadeBlockRenderer.class, class_5616.method_32146(new class_5614.class_5615(client.method_1541())).get(CFBlockEntityTypes.ARCADE.get()));
    // The lever model must load as its own model, not as the one method_4744 returns.
    assertNotSame(client.method_1554().method_4744(), client.method_1554().getModel(CobbleFurnies.id("block/arcade/arcade_lever")));
    assertTrue(EntityRendererRegistry.FACTORIES.containsKey(CFEntityTypes.SEAT.get()));
    // The outline hook answers false for an arcade: it drew the outline, so the vanilla one is skipped.
    WorldRenderContext.BlockOutlineContext arcade = new WorldRenderContext.BlockOutlineContext(new class_4588(), null, 0, 0, 0,
        new class_2338(0, 64, 0), CFBlocks.ARCADE.get().method_9564());
    assertFalse(WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(new WorldRenderContext(new class_4587(), new class_4597()), arcade));
  }
}
