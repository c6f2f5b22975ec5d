package com.peldafen.cobblefurnies.registry;

import com.peldafen.cobblefurnies.CobbleFurnies;

import net.minecraft.class_2248;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Block tags of the mod; their members are in data/cobblefurnies/tags/block.
 */
public final class CFBlockTags {
    public static final class_6862<class_2248> SINKS_CONNECTABLE = class_6862.method_40092(class_7924.field_41254, CobbleFurnies.id("sinks_connectable"));

    private CFBlockTags() {
    }
}
