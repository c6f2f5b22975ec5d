/*
 * Stove block that can hold one coloured pot, recorded in the HAS_POT and POT_COLOR state
 * properties, while its contents live in a StoveBlockEntity. Using an item that PotColor
 * recognises fits a pot. An empty-handed use opens the stove's menu, or removes the pot when the
 * player sneaks, and a stove without a pot only shows a hint. On removal or harvest the items are
 * returned: method_9536 drops the entity's contents and method_9556 drops the pot, while ticking
 * is split between StoveBlockEntity.clientTick and serverTick.
 */
package com.peldafen.cobblefurnies.block;

import com.peldafen.cobblefurnies.block.entity.StoveBlockEntity;
import com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;
import com.peldafen.cobblefurnies.util.item.PotColor;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4838;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public final class CookingStoveBlock extends StoveBlock {

    public CookingStoveBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // All changes happen on the server; the client returns field_5812 at once without touching
        // state.
        if (level.field_9236) {
            return class_1269.field_5812;
        }

        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof StoveBlockEntity stoveBE) {
            if (state.method_11654(CFBlockStateProperties.HAS_POT)) {
                // Shift-click to remove pot
                if (player.method_5715()) {
                    // The dropped item is rebuilt from POT_COLOR, so the pot comes back in the
                    // colour it was fitted with. It spawns at the block's centre, one block up.
                    PotColor color = state.method_11654(CFBlockStateProperties.POT_COLOR);
                    class_1799 potStack = new class_1799(color.getItem());
                    class_1264.method_5449(level, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, potStack);

                    // Only HAS_POT is cleared. The stale POT_COLOR is read in this file only while
                    // HAS_POT is true.
                    level.method_8652(pos, state.method_11657(CFBlockStateProperties.HAS_POT, false), field_31036);
                    level.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 1.0F, 1.2F);
                    return class_1269.field_21466;
                } else {
                    // The block entity itself is passed as the menu to open.
                    player.method_17355(stoveBE);
                    class_4838.method_24733(player, true);
                    return class_1269.field_21466;
                }
            } else {
                // Without a pot the stove does nothing but send the translated hint, with true as
                // the second argument.
                player.method_7353(class_2561.method_43471("gui.cobblefurnies.add_campfire_pot"), true);
                return class_1269.field_5812;
            }
        }

        return class_1269.field_5811;
    }

    @Override
    protected class_9062 method_55765(class_1799 itemStack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (level.field_9236) {
            return class_9062.field_47728;
        }

        class_2586 blockEntity = level.method_8321(pos);
        // Each early field_47731 return, for a missing entity, a pot already fitted or an item
        // with no PotColor, hands the click to default handling, which can reach method_55766.
        if (!(blockEntity instanceof StoveBlockEntity stoveBE)) {
            return class_9062.field_47731;
        }

        if (state.method_11654(CFBlockStateProperties.HAS_POT)) return class_9062.field_47731;

        PotColor color = PotColor.fromItem(itemStack.method_7909());
        if (color == null) return class_9062.field_47731;

        // Players for whom method_7337 is true keep the pot item; everyone else spends one.
        if (!player.method_7337()) itemStack.method_7934(1);

        class_2680 newState = state.method_11657(CFBlockStateProperties.HAS_POT, true)
                .method_11657(CFBlockStateProperties.POT_COLOR, color);

        level.method_8652(pos, newState, field_31036);
        level.method_8396(null, pos, class_3417.field_14667, class_3419.field_15245, 1.0F, 1.0F);
        return class_9062.field_47728;
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // Each side gets its own ticker, and method_31618 returns it only when the requested type
        // equals the STOVE type from CFBlockEntityTypes.
        return level.field_9236
                ? class_2237.method_31618(type, CFBlockEntityTypes.Cooking.STOVE.get(), (tickerLevel, tickerPos, tickerState, tickerBlockEntity) -> StoveBlockEntity.clientTick(tickerLevel, tickerPos, tickerState, (StoveBlockEntity) tickerBlockEntity))
                : class_2237.method_31618(type, CFBlockEntityTypes.Cooking.STOVE.get(), (tickerLevel, tickerPos, tickerState, tickerBlockEntity) -> StoveBlockEntity.serverTick(tickerLevel, tickerPos, tickerState, (StoveBlockEntity) tickerBlockEntity));
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // A change that keeps this block, such as fitting or removing the pot, keeps the entity
        // and its contents. Super is also skipped in that case.
        if (state.method_27852(newState.method_26204())) return;

        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof StoveBlockEntity stoveBE) {
            // handleSafeDrop is called first. method_5451 then drops the entity's contents as a
            // container, and neighbours are notified through method_8455.
            stoveBE.handleSafeDrop();
            class_1264.method_5451(level, pos, stoveBE);
            level.method_8455(pos, this);
        }

        super.method_9536(state, level, pos, newState, isMoving);
    }

    @Override
    public void method_9556(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        // The pot exists only as block state, not as an entity slot, so after the base harvest
        // handling it is dropped separately on the server.
        super.method_9556(level, player, pos, state, blockEntity, tool);

        if (!level.field_9236 && state.method_11654(CFBlockStateProperties.HAS_POT)) {
            PotColor color = state.method_11654(CFBlockStateProperties.POT_COLOR);
            class_1799 potStack = new class_1799(color.getItem());
            class_1264.method_5449(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, potStack);
        }
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Unlike ArcadeBlock, every state gets a StoveBlockEntity, with or without a pot.
        return new StoveBlockEntity(pos, state);
    }
}
