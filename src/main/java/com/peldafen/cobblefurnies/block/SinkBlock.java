/*
 * Defines a sink block that faces one of several directions, can hold water, and links with the
 * blocks on its left and right. Placement and every neighbour update recompute CONNECTED_LEFT and
 * CONNECTED_RIGHT through getConnections, and method_9530 then asks the shared
 * ConnectedCounterShapes for the outline matching FACING and both flags. Using the sink with an
 * empty bucket swaps it for a water bucket where level.field_9236 is false. spawnWaterParticles
 * only draws particles where that flag is true, so one click does different work on each side.
 * Rotation and mirroring clear both connection flags.
 */
package com.peldafen.cobblefurnies.block;

import com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties;
import com.peldafen.cobblefurnies.registry.CFBlockTags;
import com.peldafen.cobblefurnies.util.block.ConnectedCounterShapes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * Implements class_3737 together with the WATERLOGGED property, which method_9545 and method_9559
 * read to expose the held water and keep scheduling its ticks.
 */
public class SinkBlock extends class_2248 implements class_3737 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 CONNECTED_LEFT = CFBlockStateProperties.CONNECTED_LEFT;
    public static final class_2746 CONNECTED_RIGHT = CFBlockStateProperties.CONNECTED_RIGHT;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * North-facing outline in sixteenths of a block: a full-footprint slab from height 11 to 16,
     * thin walls at 12 to 16 forming a basin, and small boxes above 16 reaching up to 21, so the
     * outline rises past the block's own top.
     */
    protected static final class_265 TOP_SHAPE_NORTH = class_259.method_17786(
            class_2248.method_9541(0.0, 11, 0.0, 16.0, 16.0, 16.0),
            class_2248.method_9541(2, 16-4, 12, 14, 16, 12),
            class_2248.method_9541(2, 16-4, 2, 14, 12, 12),
            class_2248.method_9541(2, 16-4, 2, 14, 16, 2),
            class_2248.method_9541(14, 16-4, 2, 14, 16, 12),
            class_2248.method_9541(2, 16-4, 2, 2, 16, 12),

            class_2248.method_9541(7, 16, 16-3, 9, 21, 16-1),
            class_2248.method_9541(10, 16, 16-3, 12, 17, 16-1),
            class_2248.method_9541(4, 16, 16-3, 6, 17, 16-1),
            class_2248.method_9541(16-9, 16+3, 16-7, 16-7, 21, 16-3),
            class_2248.method_9541(16-9, 16+2, 16-7, 16-7, 16+3, 16-5)
    );

    /**
     * Built once from the north shape and shared by all sink states; method_9530 asks it for the
     * variant matching FACING and both connection flags.
     */
    private static final ConnectedCounterShapes SHAPES = new ConnectedCounterShapes(TOP_SHAPE_NORTH);

    public SinkBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state starts unconnected and dry, and every property set here is one
        // registered in method_9515.
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(CONNECTED_LEFT, false)
                .method_11657(CONNECTED_RIGHT, false)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected boolean method_9579(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        // The result depends only on the state's own fluid, so the getter and position are unused
        // and the answer differs only between waterlogged and dry sinks.
        return blockState.method_26227().method_15769();
    }

    @Override
    protected class_9062 method_55765(
            class_1799 itemStack,
            class_2680 blockState,
            class_1937 level,
            class_2338 blockPos,
            class_1657 player,
            class_1268 interactionHand,
            class_3965 blockHitResult
    ) {
        // Filling an empty bucket from the sink
        if (itemStack.method_31574(class_1802.field_8550)) {
            // Inventory and sound changes run only where level.field_9236 is false; the particle
            // call below does its work only where it is true.
            if (!level.field_9236) {
                class_1799 waterBucket = new class_1799(class_1802.field_8705);
                // When the player's field_7477 ability flag is set, the empty bucket is kept and
                // no water bucket is given, but the sound still plays.
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                    // If method_7394 does not accept the water bucket, method_7328 hands it out
                    // instead, so the bucket already taken from the stack is not simply lost.
                    if (!player.method_31548().method_7394(waterBucket)) {
                        player.method_7328(waterBucket, false);
                    }
                }
                level.method_8396(null, blockPos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
            }
            spawnWaterParticles(level, blockPos);
            // Reached on both sides; passing level.field_9236 lets each side report its own
            // outcome.
            return class_9062.method_55644(level.field_9236);
        }
        // Any other held item still triggers particles and the same result, without changing the
        // item.
        spawnWaterParticles(level, blockPos);
        return class_9062.method_55644(level.field_9236);
    }

    @Override
    protected class_1269 method_55766(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_3965 blockHitResult) {
        // This overload gets no item stack and only shows particles; no water is given.
        spawnWaterParticles(level, blockPos);
        return class_1269.method_29236(level.field_9236);
    }

    /**
     * Draws five particles, only where level.field_9236 is true. Each starts 1.1 above the block's
     * lower corner, with x and z at the centre plus (r - 0.5) * 0.3 for a fresh random r from
     * method_43058. For r = 0.9 the offset is 0.5 + 0.4 * 0.3 = 0.62, and r between 0 and 1 keeps
     * it within 0.15 of the centre. The velocity is 0.05 straight up.
     */
    private void spawnWaterParticles(class_1937 level, class_2338 pos) {
        if(level.field_9236) {
            for(int i = 0; i < 5; i++) {
                level.method_8406(class_2398.field_11202,
                        pos.method_10263() + 0.5 + (level.field_9229.method_43058() - 0.5) * 0.3,
                        pos.method_10264() + 1.1,
                        pos.method_10260() + 0.5 + (level.field_9229.method_43058() - 0.5) * 0.3,
                        0, 0.05, 0);
            }
        }
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The outline comes from the state alone, ignoring level, pos and context, so it changes
        // only when the block state does.
        return SHAPES.get(state.method_11654(FACING), state.method_11654(CONNECTED_LEFT), state.method_11654(CONNECTED_RIGHT));
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 context) {
        // The sink is waterlogged at placement only when the fluid already at the position is
        // class_3612.field_15910, the same fluid method_9545 reports back.
        boolean isWaterlogged = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        class_2350 dir = context.method_8042().method_10153();
        class_2680 base = this.method_9564()
                .method_11657(FACING, dir)
                .method_11657(WATERLOGGED, isWaterlogged);
        // Connections are read from the neighbours at placement time, so a sink placed beside a
        // tagged block starts connected.
        return getConnections(base, context.method_8045(), context.method_8037());
    }

    @Override
    public class_2680 method_9559(class_2680 state,
                                  class_2350 facing,
                                  class_2680 facingState,
                                  class_1936 level,
                                  class_2338 currentPos,
                                  class_2338 facingPos) {

        // Each neighbour update of a waterlogged sink schedules a tick for its water, using that
        // fluid's method_15789 delay.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        // Connections are recomputed on every update, whichever side changed; an update from above
        // or below just reproduces the same flags.
        return getConnections(state, level, currentPos);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers all four properties that the constructor and the rest of the class read.
        builder.method_11667(FACING, CONNECTED_LEFT, CONNECTED_RIGHT, WATERLOGGED);
    }

    /**
     * Both flags are cleared when level or pos is null, as method_9598 and method_9569 pass; they
     * are set again on the next placement or method_9559 recompute.
     */
    private class_2680 getConnections(class_2680 state, @Nullable class_1936 level, @Nullable class_2338 pos) {
        if (level == null || pos == null) {
            return state.method_11657(CONNECTED_LEFT, false).method_11657(CONNECTED_RIGHT, false);
        }

        class_2350 facing = state.method_11654(FACING);
        // Left and right are the neighbours in the facing's method_10160 and method_10170
        // directions, so they turn with FACING rather than being fixed world sides.
        boolean left = validConnection(level.method_8320(pos.method_10093(facing.method_10160())));
        boolean right = validConnection(level.method_8320(pos.method_10093(facing.method_10170())));

        return state.method_11657(CONNECTED_LEFT, left).method_11657(CONNECTED_RIGHT, right);
    }

    private boolean validConnection(class_2680 neighbor) {
        // Only neighbours in the SINKS_CONNECTABLE tag count; StoveBlock checks the same tag, so
        // sinks and stoves follow one joining rule.
        return neighbor.method_26164(CFBlockTags.SINKS_CONNECTABLE);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Reads WATERLOGGED only, so the fluid shown and the tick scheduled in method_9559 follow
        // that one flag.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING turns; with null level and pos, getConnections clears both connection flags
        // because the neighbours cannot be checked here.
        class_2350 rotated = rotation.method_10503(state.method_11654(FACING));
        return getConnections(state.method_11657(FACING, rotated), null, null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is turned into the matching rotation of FACING and routed through method_9598,
        // so it clears the connections the same way.
        return method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }

}
