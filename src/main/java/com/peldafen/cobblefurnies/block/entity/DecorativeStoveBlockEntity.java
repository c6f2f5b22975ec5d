/*
 * Keeps a copy of a stove's saved block entity data and writes it back unchanged, so the stove can
 * carry it onto an item stack. Loading copies the whole tag minus the standard metadata keys, and
 * saving merges that copy into the outgoing tag. preserveContents writes the pot-related state
 * properties and the stored data onto a given stack.
 */
package com.peldafen.cobblefurnies.block.entity;

import com.peldafen.cobblefurnies.block.StoveBlock;
import com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9275;
import net.minecraft.class_9334;

/**
 * Preserves stove contents and state properties when the stove is turned into an item.
 */
public final class DecorativeStoveBlockEntity extends class_2586 {

    private static final List<String> BLOCK_ENTITY_METADATA = List.of("id", "x", "y", "z", "components", "keepPacked");

    private class_2487 storedData = new class_2487();

    public DecorativeStoveBlockEntity(class_2338 pos, class_2680 state) {
        super(CFBlockEntityTypes.STOVE.get(), pos, state);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // The tag is copied before the metadata keys are removed, so the caller's tag stays intact
        // and only custom data remains.
        this.storedData = tag.method_10553();
        BLOCK_ENTITY_METADATA.forEach(this.storedData::method_10551);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        tag.method_10543(this.storedData);
    }

    public void preserveContents(class_1799 stack) {
        class_2680 state = this.method_11010();

        // Pot, colour, lid and cooking properties go onto the item only when a pot is present;
        // otherwise the stack's block state component is left as it is.
        if (state.method_11654(CFBlockStateProperties.HAS_POT)) {
            class_9275 components = stack.method_57825(class_9334.field_49623, class_9275.field_49284);
            stack.method_57379(class_9334.field_49623, components
                    .method_57419(CFBlockStateProperties.HAS_POT, state)
                    .method_57419(CFBlockStateProperties.POT_COLOR, state)
                    .method_57419(StoveBlock.LID, state)
                    .method_57419(StoveBlock.COOKING, state));
        }

        // An empty copy is not written, so a stove that never loaded custom data adds no block
        // entity data to the item.
        if (!this.storedData.method_33133()) {
            class_1747.method_57338(stack, this.method_11017(), this.storedData.method_10553());
        }
    }
}
