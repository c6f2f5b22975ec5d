package com.peldafen.cobblefurnies.registry;

import com.peldafen.cobblefurnies.registry.fabric.CFTabsImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

/**
 * Registers the creative tab through the platform implementation.
 */
public final class CFTabs {

    private CFTabs() {
    }

    /**
     * Architectury treats this as a platform hook. As written, the body calls the Fabric
     * implementation directly.
     */
    @ExpectPlatform
    public static void register() {
        CFTabsImpl.register();
    }
}
