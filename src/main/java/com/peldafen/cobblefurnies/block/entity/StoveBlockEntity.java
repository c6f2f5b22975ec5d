/*
 * Runs Cobblemon's cooking-pot recipes on a stove. Each server tick, while the block state has a
 * pot and the grid in slots 1 to 9 matches a recipe, cookingProgress rises by 2. At 200 one result
 * moves into slot 0 and every grid slot loses an item. Progress resets whenever the recipe is gone
 * or its result no longer fits. The COOKING state flag, which drives the client's smoke, is
 * derived from progress. Slot 13 is kept in step with the grid by method_5447 and craft, so the
 * menu can show the pending result.
 */
package com.peldafen.cobblefurnies.block.entity;

import com.cobblemon.mod.common.block.campfirepot.CookingPotMenu;
import com.cobblemon.mod.common.block.campfirepot.CookingPotRecipes;
import com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * The cooking stove's campfire pot: Cobblemon's cooking-pot slots, cooked on the server tick.
 * Slot 0 is the result, 1 to 9 the grid, 10 to 12 the seasonings and 13 a preview of what the
 * grid would cook.
 */
public class StoveBlockEntity extends class_2624 {
    public static final int RESULT_SLOT = 0;
    public static final int FIRST_GRID_SLOT = 1;
    public static final int LAST_GRID_SLOT = 9;
    public static final int PREVIEW_SLOT = 13;
    /**
     * At 2 per tick a batch takes 100 ticks: 50 ticks reach 100, and 100 ticks reach 200 and
     * craft.
     */
    public static final int COOK_TIME = 200;
    private static final int PROGRESS_PER_TICK = 2;

    /**
     * Holds 14 slots, indices 0 to 13; loading rebuilds the list at the same size.
     */
    private class_2371<class_1799> items = class_2371.method_10213(PREVIEW_SLOT + 1, class_1799.field_8037);
    private int cookingProgress;

    public StoveBlockEntity(class_2338 pos, class_2680 state) {
        super(CFBlockEntityTypes.Cooking.STOVE.get(), pos, state);
    }

    public static void clientTick(class_1937 level, class_2338 pos, class_2680 state, StoveBlockEntity stove) {
        // Smoke appears on about one tick in ten while COOKING is set.
        if (state.method_11654(CFBlockStateProperties.COOKING) && level.field_9229.method_43057() < 0.1F) {
            level.method_8406(class_2398.field_17430, pos.method_10263() + 0.5, pos.method_10264() + 1.1, pos.method_10260() + 0.5, 0.0, 0.05, 0.0);
        }
    }

    /**
     * Cooks while a pot is on and the grid matches a recipe whose result fits in slot 0. COOKING in
     * the block state follows whether progress is running.
     */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, StoveBlockEntity stove) {
        int progressBefore = stove.cookingProgress;
        // Without a pot no recipe is looked up, which sends this tick into the reset branch below.
        Optional<class_1799> result = state.method_11654(CFBlockStateProperties.HAS_POT) ? stove.recipeResult() : Optional.empty();
        if (result.isPresent() && stove.fits(result.get())) {
            stove.cookingProgress += PROGRESS_PER_TICK;
            // Reaching 200 crafts and restarts progress at 0. The state flag therefore drops for
            // this tick and rises again on the next one if the grid still matches.
            if (stove.cookingProgress >= COOK_TIME) {
                stove.cookingProgress = 0;
                stove.craft(result.get());
            }
        } else {
            // Any break, such as an ingredient taken out or a full result slot, throws away the
            // progress made so far.
            stove.cookingProgress = 0;
        }
        // Marks the entity as changed only when progress moved, not on every idle tick.
        if (stove.cookingProgress != progressBefore) stove.method_5431();

        boolean cooking = stove.cookingProgress > 0;
        if (state.method_11654(CFBlockStateProperties.COOKING) != cooking) {
            // The state is written only when it differs, so an idle stove does not rewrite it each
            // tick.
            level.method_8652(pos, state.method_11657(CFBlockStateProperties.COOKING, cooking), class_2248.field_31036);
        }
    }

    /**
     * Empties the preview slot, so scattering the contents never drops it.
     */
    public void handleSafeDrop() {
        this.items.set(PREVIEW_SLOT, class_1799.field_8037);
    }

    private Optional<class_1799> recipeResult() {
        // End index 10 is exclusive, so the lookup covers only grid slots 1 to 9.
        return CookingPotRecipes.find(this.items.subList(FIRST_GRID_SLOT, LAST_GRID_SLOT + 1));
    }

    private boolean fits(class_1799 result) {
        class_1799 current = this.items.get(RESULT_SLOT);
        // Reads as: empty, or else the same item with a combined count within the stack limit. For
        // example, 63 in slot 0 plus a result of 1 makes 64 and fits a limit of 64, while 64 plus
        // 1 does not fit.
        return current.method_7960() || current.method_31574(result.method_7909()) && current.method_7947() + result.method_7947() <= current.method_7914();
    }

    private void craft(class_1799 result) {
        class_1799 current = this.items.get(RESULT_SLOT);
        // A copy goes into an empty slot; otherwise the stack already there grows by the result's
        // count.
        if (current.method_7960()) this.items.set(RESULT_SLOT, result.method_7972());
        else current.method_7933(result.method_7947());
        for (int slot = FIRST_GRID_SLOT; slot <= LAST_GRID_SLOT; slot++) {
            // Each grid slot is shrunk by one.
            this.items.get(slot).method_7934(1);
        }
        // Needed because the shrinks above change stacks in place, which bypasses the preview
        // refresh in method_5447.
        this.updatePreview();
    }

    private void updatePreview() {
        this.items.set(PREVIEW_SLOT, this.recipeResult().orElse(class_1799.field_8037));
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        super.method_5447(slot, stack);
        // Only grid slots refresh the preview. updatePreview writes straight into the list, so
        // this override is not called again.
        if (slot >= FIRST_GRID_SLOT && slot <= LAST_GRID_SLOT) this.updatePreview();
    }

    @Override
    public int method_5439() {
        return this.items.size();
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> stacks) {
        this.items = stacks;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("block.cobblefurnies.stove");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new CookingPotMenu(syncId, playerInventory, this);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, this.items, registries);
        // Saved with the items so a reloaded stove resumes mid-batch.
        tag.method_10569("CookingProgress", this.cookingProgress);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Rebuilt at 14 empty slots before loading, so slots missing from the tag end up empty.
        this.items = class_2371.method_10213(PREVIEW_SLOT + 1, class_1799.field_8037);
        class_1262.method_5429(tag, this.items, registries);
        // A tag without this key reads as 0, which restarts the batch.
        this.cookingProgress = tag.method_10550("CookingProgress");
    }
}
