/*
 * Starts the mod on Fabric by running the shared initializer, which registers sound, blocks,
 * entities and tab.
 */
package com.peldafen.cobblefurnies.fabric;

import com.peldafen.cobblefurnies.CobbleFurnies;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric's main entrypoint.
 */
public final class CobbleFurniesFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CobbleFurnies.init();
    }
}
