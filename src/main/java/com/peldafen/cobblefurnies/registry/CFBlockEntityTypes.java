/*
 * Registers block entity types when the class first loads, since each field's initializer calls
 * the registry at once. Two types are tied to CFBlocks.STOVE: the decorative one always, and the
 * cooking one only when the nested Cooking class loads. register() touches Cooking only if
 * Cobblemon is loaded. Cooking's empty register() is enough, because the call loads that class and
 * runs its field initializer.
 */
package com.peldafen.cobblefurnies.registry;

import com.peldafen.cobblefurnies.block.entity.ArcadeBlockEntity;
import com.peldafen.cobblefurnies.block.entity.DecorativeStoveBlockEntity;
import com.peldafen.cobblefurnies.block.entity.NightStandBlockEntity;
import com.peldafen.cobblefurnies.block.entity.StoveBlockEntity;
import com.peldafen.cobblefurnies.compat.CobblemonCompat;

import java.util.function.Supplier;

import net.minecraft.class_2591;

/**
 * The mod's block entity types. The cooking stove's type is registered only when Cobblemon is
 * loaded, because its block entity holds Cobblemon's campfire pot.
 */
public final class CFBlockEntityTypes {
    /**
     * Reading CFBlocks.ARCADE here loads CFBlocks first, so each block exists before its type is
     * built.
     */
    public static final Supplier<class_2591<ArcadeBlockEntity>> ARCADE = CFRegistry.registerBlockEntityType("arcade", ArcadeBlockEntity::new, CFBlocks.ARCADE);
    public static final Supplier<class_2591<DecorativeStoveBlockEntity>> STOVE = CFRegistry.registerBlockEntityType("stove", DecorativeStoveBlockEntity::new, CFBlocks.STOVE);
    public static final Supplier<class_2591<NightStandBlockEntity>> NIGHTSTAND = CFRegistry.registerBlockEntityType("nightstand", NightStandBlockEntity::new, CFBlocks.NIGHTSTAND);

    private CFBlockEntityTypes() {
    }

    public static void register() {
        if (CobblemonCompat.LOADED) {
            Cooking.register();
        }
    }

    public static final class Cooking {
        public static final Supplier<class_2591<StoveBlockEntity>> STOVE = CFRegistry.registerBlockEntityType("cooking_stove", StoveBlockEntity::new, CFBlocks.STOVE);

        private Cooking() {
        }

        static void register() {
        }
    }
}
