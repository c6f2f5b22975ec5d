package com.peldafen.cobblefurnies.mixin;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for the private requiredFeatures field; the name must match the target field.
 */
@Mixin(BlockBehaviour.Properties.class)
public interface BlockPropertiesAccessor {

    @Accessor("requiredFeatures")
    void cobblefurnies$setRequiredFeatures(FeatureFlagSet features);
}
