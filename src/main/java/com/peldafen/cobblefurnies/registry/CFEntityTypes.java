/*
 * Registers the seat's entity type when the class loads; register() only triggers that load.
 */
package com.peldafen.cobblefurnies.registry;

import com.peldafen.cobblefurnies.entity.SeatEntity;

import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

/**
 * The mod's entity types.
 */
public final class CFEntityTypes {
    /**
     * A box of 0.001 by 0.001 leaves the seat with almost no hitbox. The factory ignores its type
     * argument.
     */
    public static final Supplier<class_1299<SeatEntity>> SEAT = CFRegistry.registerEntityType("seat",
            class_1299.class_1300.<SeatEntity>method_5903((type, level) -> new SeatEntity(level), class_1311.field_17715).method_17687(0.001F, 0.001F));

    private CFEntityTypes() {
    }

    public static void register() {
    }
}
