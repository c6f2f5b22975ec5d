/*
 * Mixin accessor that lets code set field_40342 on class_4970.class_2251 objects by casting them
 * to this interface.
 */
package com.peldafen.cobblefurnies.mixin;

import net.minecraft.class_4970;
import net.minecraft.class_7699;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4970.class_2251.class)
public interface BlockPropertiesAccessor {

    /**
     * Mixin generates this setter's body when it applies the interface to the target class.
     */
    @Accessor("field_40342")
    void cobblefurnies$setRequiredFeatures(class_7699 features);
}
