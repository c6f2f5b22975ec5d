/*
 * Keeps a 27-slot drawer whose OPEN block state flag follows whether any player has its menu open.
 * The anonymous opener counter is fed by method_5435 and method_5432 from the menu and by
 * recheckOpen from the block's scheduled tick. When the count rises from zero it plays the open
 * sound and sets OPEN; when it falls back to zero it plays the close sound and clears OPEN. Items
 * are saved and loaded through the shared container helper, except when a loot table is stored in
 * their place.
 */
package com.peldafen.cobblefurnies.block.entity;

import com.peldafen.cobblefurnies.block.NightStandBlock;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5561;
import net.minecraft.class_7225;

/**
 * The nightstand's drawer: a 27-slot container that, like a barrel, is OPEN while someone looks
 * inside.
 */
public class NightStandBlockEntity extends class_2621 {
    /**
     * Its size must match method_5439 and the three-row chest menu built in method_5465, which are
     * both 27.
     */
    private class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);

    /**
     * Counts the players viewing this drawer and calls back on the first open and on the last
     * close.
     */
    private final class_5561 openers = new class_5561() {
        @Override
        protected void method_31681(class_1937 level, class_2338 pos, class_2680 state) {
            playSound(state, class_3417.field_17604);
            setOpen(state, true);
        }

        @Override
        protected void method_31683(class_1937 level, class_2338 pos, class_2680 state) {
            playSound(state, class_3417.field_17603);
            setOpen(state, false);
        }

        @Override
        protected void method_31682(class_1937 level, class_2338 pos, class_2680 state, int oldCount, int newCount) {
        }

        @Override
        protected boolean method_31679(class_1657 player) {
            // A player counts only while their open menu is a chest-style menu over this very
            // container, so a menu on another container does not keep the drawer open.
            return player.field_7512 instanceof class_1707 menu && menu.method_7629() == NightStandBlockEntity.this;
        }
    };

    public NightStandBlockEntity(class_2338 pos, class_2680 state) {
        super(CFBlockEntityTypes.NIGHTSTAND.get(), pos, state);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        // Items are written only when no loot table was saved in their place.
        if (!this.method_54872(tag)) {
            class_1262.method_5426(tag, this.items, registries);
        }
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Starts from 27 empty stacks, so slots missing from the tag end up empty instead of
        // keeping older items.
        this.items = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        if (!this.method_54871(tag)) {
            class_1262.method_5429(tag, this.items, registries);
        }
    }

    @Override
    public int method_5439() {
        return 27;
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
        return class_2561.method_43471("block.cobblefurnies.nightstand");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return class_1707.method_19245(syncId, playerInventory, this);
    }

    @Override
    public void method_5435(class_1657 player) {
        // Skipped once the block entity has been removed, so a removed drawer no longer changes
        // the count.
        if (!this.field_11865) {
            this.openers.method_31684(player, this.field_11863, this.field_11867, this.method_11010());
        }
    }

    @Override
    public void method_5432(class_1657 player) {
        if (!this.field_11865) {
            this.openers.method_31685(player, this.field_11863, this.field_11867, this.method_11010());
        }
    }

    /**
     * Counts again who has the drawer open, from the block's scheduled tick.
     */
    public void recheckOpen() {
        if (!this.field_11865) {
            this.openers.method_31686(this.field_11863, this.field_11867, this.method_11010());
        }
    }

    private void setOpen(class_2680 state, boolean open) {
        // Replaces only the OPEN property and keeps the rest of the state that was passed in.
        this.field_11863.method_8652(this.field_11867, state.method_11657(NightStandBlock.OPEN, open), class_2248.field_31036);
    }

    private void playSound(class_2680 state, class_3414 sound) {
        // The sound is centred on the block at half volume. Its pitch is a random float in 0 to 1,
        // scaled by 0.1 and raised by 0.9, which gives 0.9 up to just under 1.0.
        this.field_11863.method_43128(null, this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.5, this.field_11867.method_10260() + 0.5,
                sound, class_3419.field_15245, 0.5F, this.field_11863.field_9229.method_43057() * 0.1F + 0.9F);
    }
}
