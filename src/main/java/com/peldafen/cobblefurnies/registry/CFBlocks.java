/*
 * Creates and registers each furniture block, together with a block item of the same name, as soon
 * as the class loads. The fields hand out the instances that were registered.
 */
package com.peldafen.cobblefurnies.registry;

import com.peldafen.cobblefurnies.block.ArcadeBlock;
import com.peldafen.cobblefurnies.block.NightStandBlock;
import com.peldafen.cobblefurnies.block.SeatBlock;
import com.peldafen.cobblefurnies.block.SinkBlock;
import com.peldafen.cobblefurnies.block.StoveBlock;

import java.util.function.Supplier;

import net.minecraft.class_4970;

/**
 * The mod's blocks. Registration runs in the static initializer; register() only forces the load.
 */
public final class CFBlocks {
    /**
     * Every block here starts from default block properties.
     */
    public static final Supplier<ArcadeBlock> ARCADE = CFRegistry.registerBlock("arcade", () -> new ArcadeBlock(class_4970.class_2251.method_9637()));
    public static final Supplier<StoveBlock> STOVE = CFRegistry.registerBlock("stove", () -> StoveBlock.create(class_4970.class_2251.method_9637()));
    public static final Supplier<SinkBlock> SINK = CFRegistry.registerBlock("sink", () -> new SinkBlock(class_4970.class_2251.method_9637()));
    public static final Supplier<NightStandBlock> NIGHTSTAND = CFRegistry.registerBlock("nightstand", () -> new NightStandBlock(class_4970.class_2251.method_9637()));
    /**
     * The sofa is a plain SeatBlock with no subclass.
     */
    public static final Supplier<SeatBlock> LIGHT_BLUE_SOFA = CFRegistry.registerBlock("light_blue_sofa", () -> new SeatBlock(class_4970.class_2251.method_9637()));

    private CFBlocks() {
    }

    /**
     * The empty body is enough: calling it from init() loads the class, which runs the
     * registrations above.
     */
    public static void register() {
    }
}
