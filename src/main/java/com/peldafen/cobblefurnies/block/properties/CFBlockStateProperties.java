/*
 * Holds the boolean and enum block state properties that the mod's furniture blocks add to their
 * states. The same instances must be used when a block declares a property and when code reads or
 * sets it.
 */
package com.peldafen.cobblefurnies.block.properties;

import com.peldafen.cobblefurnies.util.item.PotColor;

import net.minecraft.class_1767;
import net.minecraft.class_2746;
import net.minecraft.class_2754;

/**
 * Block state properties shared by the mod's blocks.
 */
public final class CFBlockStateProperties {
    public static final class_2746 HAS_POT = class_2746.method_11825("has_pot");
    public static final class_2746 HAS_CONCRETE = class_2746.method_11825("has_concrete");
    public static final class_2746 CONNECTED_LEFT = class_2746.method_11825("connected_left");
    public static final class_2746 CONNECTED_RIGHT = class_2746.method_11825("connected_right");
    public static final class_2746 LID = class_2746.method_11825("lid");
    /**
     * Set and cleared by StoveBlockEntity's server tick from its progress, and read by its client
     * tick to emit smoke.
     */
    public static final class_2746 COOKING = class_2746.method_11825("cooking");
    public static final class_2754<PotColor> POT_COLOR = class_2754.method_11850("pot_color", PotColor.class);
    public static final class_2754<class_1767> CONCRETE_COLOR = class_2754.method_11850("concrete_color", class_1767.class);

    private CFBlockStateProperties() {
    }
}
