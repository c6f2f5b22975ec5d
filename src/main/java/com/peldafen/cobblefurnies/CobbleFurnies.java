package com.peldafen.cobblefurnies;

import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;
import com.peldafen.cobblefurnies.registry.CFBlocks;
import com.peldafen.cobblefurnies.registry.CFEntityTypes;
import com.peldafen.cobblefurnies.registry.CFRegistry;
import com.peldafen.cobblefurnies.registry.CFTabs;

import net.minecraft.class_2960;

/**
 * The mod's id and its common start-up.
 */
public final class CobbleFurnies {

    public static final String MOD_ID = "cobblefurnies";

    private CobbleFurnies() {
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Registers the sound first, then blocks with their items, block entity types, entity types and the tab.
     */
    public static void init() {
        CFRegistry.registerSound("block.arcade.play");
        CFBlocks.register();
        CFBlockEntityTypes.register();
        CFEntityTypes.register();
        CFTabs.register();
    }
}
