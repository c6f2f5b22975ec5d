/*
 * Each helper registers straight into the vanilla registries under the mod's id and wraps the
 * stored object in a supplier that returns that same instance. registerBlock also makes a block
 * item and records it. The item list therefore grows in block registration order, and
 * getAllModItems turns it into fresh stacks, one for each item.
 */
package com.peldafen.cobblefurnies.registry;

import com.peldafen.cobblefurnies.CobbleFurnies;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Registers entries under the mod's namespace as soon as they are asked for, and remembers the
 * mod's items in registration order.
 */
public final class CFRegistry {
    private static final List<class_1792> ITEMS = new ArrayList<>();

    private CFRegistry() {
    }

    /**
     * Registers the block and a block item of the same name.
     */
    public static <T extends class_2248> Supplier<T> registerBlock(String name, Supplier<T> factory) {
        // factory.get() runs here, once, so the block exists as soon as the caller's field
        // initializer has run.
        T block = class_2378.method_10230(class_7923.field_41175, CobbleFurnies.id(name), factory.get());
        // The item gets default item properties and shares the block's id.
        ITEMS.add(class_2378.method_10230(class_7923.field_41178, CobbleFurnies.id(name), new class_1747(block, new class_1792.class_1793())));
        return () -> block;
    }

    public static <T extends class_2586> Supplier<class_2591<T>> registerBlockEntityType(String name, class_2591.class_5559<T> factory, Supplier<? extends class_2248> block) {
        // The type accepts only the given block, and null is passed as its data-fixer type.
        class_2591<T> type = class_2378.method_10230(class_7923.field_41181, CobbleFurnies.id(name), class_2591.class_2592.method_20528(factory, block.get()).method_11034(null));
        return () -> type;
    }

    public static <T extends class_1297> Supplier<class_1299<T>> registerEntityType(String name, class_1299.class_1300<T> builder) {
        // The builder is given the full namespaced id as a string.
        class_1299<T> type = class_2378.method_10230(class_7923.field_41177, CobbleFurnies.id(name), builder.method_5905(CobbleFurnies.id(name).toString()));
        return () -> type;
    }

    public static Supplier<class_3414> registerSound(String name) {
        // Built as a variable-range sound event under the same id.
        class_3414 sound = class_2378.method_10230(class_7923.field_41172, CobbleFurnies.id(name), class_3414.method_47908(CobbleFurnies.id(name)));
        return () -> sound;
    }

    /**
     * One stack of each of the mod's items.
     */
    public static List<class_1799> getAllModItems() {
        // Makes new stacks of count one on every call and returns them in an unmodifiable list.
        return ITEMS.stream().map(class_1799::new).toList();
    }
}
