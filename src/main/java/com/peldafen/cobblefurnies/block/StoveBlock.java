/*
 * Defines a stove block with a block entity. It shares the sink's facing, side-connection and
 * waterlogging logic and adds LID, COOKING, HAS_POT and POT_COLOR state. Construction goes through
 * create, which the CODEC also uses, and returns a CookingStoveBlock when CobblemonCompat.LOADED
 * is set and a plain StoveBlock otherwise. Placement sets the lid on and cooking off, neighbour
 * updates recompute connections and schedule water ticks, and method_9530 picks an outline from
 * the shared ConnectedCounterShapes. When the block breaks, a DecorativeStoveBlockEntity copies
 * its contents into the first matching dropped item.
 */
package com.peldafen.cobblefurnies.block;

import com.peldafen.cobblefurnies.block.entity.DecorativeStoveBlockEntity;
import com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties;
import com.peldafen.cobblefurnies.compat.CobblemonCompat;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;
import com.peldafen.cobblefurnies.registry.CFBlockTags;
import com.peldafen.cobblefurnies.util.block.ConnectedCounterShapes;
import com.peldafen.cobblefurnies.util.item.PotColor;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class StoveBlock extends class_2237 implements class_3737 {
    /**
     * Decoding goes through create, so a codec-built stove follows the same CobblemonCompat check
     * as a registered one.
     */
    public static final MapCodec<StoveBlock> CODEC = method_54094(StoveBlock::create);

    public MapCodec<StoveBlock> method_53969() {
        return CODEC;
    }

    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 CONNECTED_LEFT = CFBlockStateProperties.CONNECTED_LEFT;
    public static final class_2746 CONNECTED_RIGHT = CFBlockStateProperties.CONNECTED_RIGHT;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2746 LID = CFBlockStateProperties.LID;
    public static final class_2746 COOKING = CFBlockStateProperties.COOKING;

    /**
     * North-facing outline in sixteenths of a block: a full-footprint slab from 11 to 16, a 6 by 6
     * pad one unit high on top, and a thin bar from 16.5 to 18.5 across x 4 to 12 on the centre
     * line z 7.5 to 8.5.
     */
    protected static final class_265 TOP_SHAPE_NORTH = class_259.method_17786(
            class_2248.method_9541(0.0, 11, 0.0, 16.0, 16.0, 16.0),

            class_2248.method_9541(5, 16, 5, 11, 17, 11),

            class_2248.method_9541(4, 16+0.5, 7.5, 12, 16+2.5, 8.5),

            class_2248.method_9541(4, 16+0.5, 7.5, 12, 16+2.5, 8.5)
    );

    /**
     * Kept apart from SinkBlock's instance because the top parts differ; method_9530 looks it up
     * by FACING and both connection flags.
     */
    private static final ConnectedCounterShapes SHAPES = new ConnectedCounterShapes(TOP_SHAPE_NORTH);


    public StoveBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is dry, unconnected, LID false, not cooking, with no pot and POT_COLOR
        // set to PotColor.RED; method_9605 then sets LID true for placed stoves.
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(CONNECTED_LEFT, false)
                .method_11657(CONNECTED_RIGHT, false)
                .method_11657(WATERLOGGED, false)
                .method_11657(LID, false)
                .method_11657(COOKING, false)
                .method_11657(CFBlockStateProperties.HAS_POT, false)
                .method_11657(CFBlockStateProperties.POT_COLOR, PotColor.RED));
    }

    public static StoveBlock create(class_4970.class_2251 properties) {
        // Returns the CookingStoveBlock subclass when CobblemonCompat.LOADED is true; both paths
        // take the same properties and share this class's state layout.
        if (CobblemonCompat.LOADED) {
            return new CookingStoveBlock(properties);
        }
        return new StoveBlock(properties);
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // The block entity comes from the CFBlockEntityTypes.STOVE registry entry.
        return CFBlockEntityTypes.STOVE.get().method_11032(blockPos, blockState);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        // The superclass computes the drops first, and then at most one of them is changed.
        List<class_1799> drops = super.method_9560(state, params);

        // Contents are kept only when the loot parameters carry a block entity that is a
        // DecorativeStoveBlockEntity; otherwise the drops are returned as they are.
        if (params.method_51876(class_181.field_1228) instanceof DecorativeStoveBlockEntity stove) {
            for (class_1799 drop : drops) {
                // Only the first stack matching this block's item receives the contents, and the
                // break stops a second match from getting a copy; if no stack matches, nothing is
                // preserved.
                if (drop.method_31574(this.method_8389())) {
                    stove.preserveContents(drop);
                    break;
                }
            }
        }

        return drops;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The outline depends only on FACING and the two connection flags, never on LID, COOKING
        // or the pot properties.
        return SHAPES.get(state.method_11654(FACING), state.method_11654(CONNECTED_LEFT), state.method_11654(CONNECTED_RIGHT));
    }


    @Override
    public @Nullable class_2680 method_9605(class_1750 context) {
        // Water at the placement position sets WATERLOGGED only if it is class_3612.field_15910.
        boolean isWaterlogged = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        class_2350 dir = context.method_8042().method_10153();
        // Placed stoves start with LID true and COOKING false, overriding the default state's lid;
        // HAS_POT and POT_COLOR keep their defaults.
        class_2680 base = this.method_9564()
                .method_11657(FACING, dir)
                .method_11657(WATERLOGGED, isWaterlogged)
                .method_11657(COOKING, false)
                .method_11657(LID, true);
        return getConnections(base, context.method_8045(), context.method_8037());
    }

    @Override
    public class_2680 method_9559(class_2680 state,
                                  class_2350 facing,
                                  class_2680 facingState,
                                  class_1936 level,
                                  class_2338 currentPos,
                                  class_2338 facingPos) {

        // While the stove is waterlogged, each neighbour update schedules a tick for the water
        // with its method_15789 delay.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        // Connections are rechecked on every update, so removing a tagged neighbour clears the
        // matching flag.
        return getConnections(state, level, currentPos);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers all eight properties, and the constructor and method_9605 set values only for
        // properties listed here.
        builder.method_11667(FACING, CONNECTED_LEFT, CONNECTED_RIGHT,
                WATERLOGGED, LID, COOKING,
                CFBlockStateProperties.HAS_POT,
                CFBlockStateProperties.POT_COLOR);
    }


    private class_2680 getConnections(class_2680 state, @Nullable class_1936 level, @Nullable class_2338 pos) {
        // A null level or pos, as passed by rotation and mirroring, clears both flags instead of
        // reading neighbours.
        if (level == null || pos == null) {
            return state.method_11657(CONNECTED_LEFT, false).method_11657(CONNECTED_RIGHT, false);
        }

        class_2350 facing = state.method_11654(FACING);
        // The sides come from the facing's method_10160 and method_10170 directions, so left and
        // right follow the stove's orientation.
        boolean left = validConnection(level.method_8320(pos.method_10093(facing.method_10160())));
        boolean right = validConnection(level.method_8320(pos.method_10093(facing.method_10170())));

        return state.method_11657(CONNECTED_LEFT, left).method_11657(CONNECTED_RIGHT, right);
    }

    private boolean validConnection(class_2680 neighbor) {
        // Uses the same SINKS_CONNECTABLE tag as SinkBlock, so stoves and sinks link under one
        // rule.
        return neighbor.method_26164(CFBlockTags.SINKS_CONNECTABLE);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // The fluid follows WATERLOGGED alone, matching the placement check and the tick scheduled
        // in method_9559.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2464 method_9604(class_2680 blockState) {
        // Every state returns the same class_2464 value, replacing whatever class_2237 supplies.
        return class_2464.field_11458;
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        class_2350 rotated = rotation.method_10503(state.method_11654(FACING));
        // Rotation turns FACING and clears the connections, since no world is available to read
        // neighbours here.
        return getConnections(state.method_11657(FACING, rotated), null, null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring becomes a rotation of FACING and reuses method_9598, so it also clears both
        // flags.
        return method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }
}
