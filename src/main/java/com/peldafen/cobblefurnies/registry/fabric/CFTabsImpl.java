/*
 * Builds a Fabric item group and registers it under the mod's "tab" id when this class
 * initializes. The group has a translated title and uses the light blue sofa item as its icon. Its
 * entries are the stacks from CFRegistry.getAllModItems() that pass each stack's method_45435
 * check against the parameters' comp_1251().
 */
package com.peldafen.cobblefurnies.registry.fabric;

import com.peldafen.cobblefurnies.CobbleFurnies;
import com.peldafen.cobblefurnies.registry.CFBlocks;
import com.peldafen.cobblefurnies.registry.CFRegistry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class CFTabsImpl {

    public static final class_1761 CF_TAB = class_2378.method_10230(
            class_7923.field_44687,
            CobbleFurnies.id("tab"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("item_group.cobblefurnies.tab"))
                    .method_47320(() -> new class_1799(CFBlocks.LIGHT_BLUE_SOFA.get().method_8389()))
                    .method_47317((parameters, output) ->
                        CFRegistry.getAllModItems().stream()
                                .filter((stack) -> stack.method_45435(parameters.comp_1251()))
                                        .forEach(output::method_45420))
                    .method_47324());

    /**
     * Calling this forces class initialization, and that is what registers CF_TAB.
     */
    public static void register() {

    }
}
