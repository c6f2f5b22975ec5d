/*
 * Defines a two-block-tall arcade machine whose lower and upper cells share one FACING value and
 * differ only in HALF. Placement in method_9605 checks for room above, and method_9567 then writes
 * the matching upper half. method_9558, method_9559 and method_9536 keep the pair together by
 * rejecting, replacing or clearing any half that has lost its partner. Only the lower half (HALF
 * field_12607) gets an ArcadeBlockEntity, so method_55766 redirects a click on either half to the
 * lower position before calling startPlaying.
 */
package com.peldafen.cobblefurnies.block;

import com.peldafen.cobblefurnies.block.entity.ArcadeBlockEntity;
import com.peldafen.cobblefurnies.util.block.ArcadeShapes;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ArcadeBlock extends class_2237 {

    /**
     * Codec built by method_54094 from the single-argument constructor; method_53969 returns it.
     */
    public static final MapCodec<ArcadeBlock> CODEC = method_54094(ArcadeBlock::new);

    public ArcadeBlock(class_4970.class_2251 properties) {
        super(properties.method_50012(class_3619.field_15972));
        // Every state starts with FACING field_11043 and HALF field_12607, which is the half that
        // looks upward for its partner and owns the block entity.
        this.method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(HALF, class_2756.field_12607));
    }

    /**
     * Both properties must be registered in method_9515, since every state read and write below
     * uses them.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();

        // Refuses placement when the clicked row is at or above method_31600() - 1, because the
        // upper half needs the row above; for example, if that method returns 320, y 319 fails and
        // y 318 passes.
        if (pos.method_10264() >= level.method_31600() - 1) return null;
        // The cell above must also accept this placement context, so the upper half does not
        // overwrite a block that cannot be replaced.
        if (!level.method_8320(pos.method_10084()).method_26166(context)) return null;

        return this.method_9564()
                .method_11657(FACING, context.method_8042().method_10153())
                .method_11657(HALF, class_2756.field_12607);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // Writes the upper half one block up with the same FACING. No check is made here, so this
        // relies on method_9605 having already cleared that cell.
        level.method_8652(pos.method_10084(),
                state.method_11657(HALF, class_2756.field_12609),
                field_31036);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // An upper half survives only while a matching lower half sits directly below it.
        if (state.method_11654(HALF) == class_2756.field_12609) {
            class_2680 below = level.method_8320(pos.method_10074());
            return isPartner(state, below);
        }
        // A lower half needs the row above to be inside the world and either replaceable
        // (method_45474) or its own upper partner. The replaceable case keeps the lower half valid
        // before method_9567 adds the top.
        if (pos.method_10264() >= level.method_31600() - 1) return false;
        class_2680 above = level.method_8320(pos.method_10084());
        return above.method_45474() || isPartner(state, above);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // The partner lies in direction field_11036 for a lower half and field_11033 for an upper
        // half; only an update from that side can break the pair.
        class_2350 partnerDirection = state.method_11654(HALF) == class_2756.field_12607
                ? class_2350.field_11036
                : class_2350.field_11033;

        // When that neighbor is no longer a matching partner, this half becomes the
        // class_2246.field_10124 default state, so losing one half clears the other through the
        // update.
        if (direction == partnerDirection && !isPartner(state, neighborState)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // Skips changes that keep this same block, such as FACING alone changing, and skips client
        // levels. Only a real replacement on the server clears the partner.
        if (!state.method_27852(newState.method_26204()) && !level.field_9236) {
            class_2338 partnerPos = state.method_11654(HALF) == class_2756.field_12607
                    ? pos.method_10084() : pos.method_10074();
            class_2680 partnerState = level.method_8320(partnerPos);

            // The isPartner check keeps an unrelated block that happens to sit in the partner cell
            // from being removed.
            if (isPartner(state, partnerState)) {
                level.method_8650(partnerPos, false);
            }
        }
        super.method_9536(state, level, pos, newState, isMoving);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Normalises the click to the lower half's position, because only that half carries the
        // ArcadeBlockEntity.
        class_2338 lowerPos = state.method_11654(HALF) == class_2756.field_12607 ? pos : pos.method_10074();
        class_2680 lowerState = level.method_8320(lowerPos);

        // Confirms the lower position really holds this block's lower half with a matching upper
        // above it; an incomplete pair falls through to field_5811.
        if (lowerState.method_27852(this) && lowerState.method_11654(HALF) == class_2756.field_12607) {
            class_2680 upperState = level.method_8320(lowerPos.method_10084());
            if (isPartner(lowerState, upperState)) {
                // startPlaying runs only on the server. Both sides still get method_29236 with
                // their own side flag.
                if (!level.field_9236 && level.method_8321(lowerPos) instanceof ArcadeBlockEntity arcade) {
                    arcade.startPlaying();
                }
                return class_1269.method_29236(level.field_9236);
            }
        }
        return class_1269.field_5811;
    }

    /**
     * Two states are partners when the other is this same block, has the opposite HALF and shares
     * FACING. For example, a lower half facing field_11043 beside an upper half facing field_11034
     * fails the FACING test.
     */
    private boolean isPartner(class_2680 state, class_2680 otherState) {
        return otherState.method_27852(this)
                && otherState.method_11654(HALF) != state.method_11654(HALF)
                && otherState.method_11654(FACING) == state.method_11654(FACING);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The upper half returns null, so each machine has exactly one entity, at its lower
        // position.
        return state.method_11654(HALF) == class_2756.field_12607
                ? new ArcadeBlockEntity(pos, state)
                : null;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // ArcadeShapes is keyed by both FACING and HALF, so each half can return its own piece of
        // the machine's outline.
        return ArcadeShapes.get(state.method_11654(FACING), state.method_11654(HALF));
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 pathComputationType) {
        return false;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HALF);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING turns, and both halves turn alike, so a rotated pair keeps its HALF order
        // and still passes isPartner.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is converted into a rotation for the current FACING, which method_26186 then
        // applies.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
