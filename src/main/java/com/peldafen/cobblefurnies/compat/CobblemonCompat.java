/*
 * Keeps a flag for whether the cobblemon mod is loaded, plus a helper that gives block properties
 * a feature set holding one cobblefurnies flag, requires_cobblemon. Blocks built from such
 * properties count as enabled only in a world whose enabled features include that flag.
 */
package com.peldafen.cobblefurnies.compat;

import com.peldafen.cobblefurnies.CobbleFurnies;
import com.peldafen.cobblefurnies.mixin.BlockPropertiesAccessor;

import dev.architectury.platform.Platform;

import net.minecraft.class_4970;
import net.minecraft.class_7697;
import net.minecraft.class_7699;

public final class CobblemonCompat {

    public static final boolean LOADED = Platform.isModLoaded("cobblemon");

    private static final class_7699 UNAVAILABLE = class_7699.method_45398(
            new class_7697.class_7698("cobblefurnies").method_45395(CobbleFurnies.id("requires_cobblemon"))
    );

    private CobblemonCompat() {
    }

    /**
     * The same properties object is changed and then returned, so the call can wrap a builder
     * chain inline.
     */
    public static class_4970.class_2251 unavailable(class_4970.class_2251 properties) {
        ((BlockPropertiesAccessor) properties).cobblefurnies$setRequiredFeatures(UNAVAILABLE);
        return properties;
    }
}
