/*
 * Nightstand block that stores items in a NightStandBlockEntity, can be waterlogged, and can hold
 * a concrete block of any dye colour, recorded in HAS_CONCRETE and CONCRETE_COLOR. On the server a
 * right-click runs three checks in order: a sneaking, empty-handed player takes the concrete back;
 * a held concrete block is fitted when none is present; otherwise the entity's menu opens.
 * Concrete is matched to colours by building registry ids of the form colour name plus
 * "_concrete", both to recognise a held block and to recreate the item on removal or breaking. The
 * block's shape is a body on four corner legs, rotated in advance for each facing.
 */
package com.peldafen.cobblefurnies.block;

import com.peldafen.cobblefurnies.block.entity.NightStandBlockEntity;
import com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties;
import com.peldafen.cobblefurnies.util.block.ShapeUtil;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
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
import net.minecraft.class_2754;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4838;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class NightStandBlock extends class_2237 implements class_3737 {
    /**
     * Codec built by method_54094 from the single-argument constructor and returned by
     * method_53969.
     */
    public static final MapCodec<NightStandBlock> CODEC = method_54094(NightStandBlock::new);

    @Override
    public MapCodec<NightStandBlock> method_53969() {
        return CODEC;
    }

    /**
     * All five properties below must also appear in method_9515, since every state read and write
     * in this class uses them.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2746 OPEN = class_2741.field_12537;
    public static final class_2746 HAS_CONCRETE = CFBlockStateProperties.HAS_CONCRETE;
    public static final class_2754<class_1767> CONCRETE_COLOR = CFBlockStateProperties.CONCRETE_COLOR;

    /**
     * North shape, in block pixels: a full-width body from height 2 to 16, joined with four 2x2x2
     * legs beneath it. For example, the first leg spans x 14 to 16 and z 0 to 2.
     */
    protected static final class_265 SHAPE_NORTH = class_259.method_17786(
            class_2248.method_9541(0D, 2D, 0D, 16D, 16D, 16D),
            new class_265[]{
                    class_2248.method_9541(14D, 0D, 0D, 16D, 2D, 2D),           // front-left
                    class_2248.method_9541(0D, 0D, 0D, 2D, 2D, 2D),             // front-right
                    class_2248.method_9541(0D, 0D, 14D, 2D, 2D, 16D),           //back-right
                    class_2248.method_9541(14D, 0D, 14D, 16D, 2D, 16D)          //back-left
            }
    );


    /**
     * The other facings are derived once from SHAPE_NORTH by ShapeUtil.rotateShape, so only the
     * north geometry needs editing.
     */
    protected static final class_265 SHAPE_EAST = ShapeUtil.rotateShape(SHAPE_NORTH, class_2350.field_11034);
    protected static final class_265 SHAPE_SOUTH = ShapeUtil.rotateShape(SHAPE_NORTH, class_2350.field_11035);
    protected static final class_265 SHAPE_WEST = ShapeUtil.rotateShape(SHAPE_NORTH, class_2350.field_11039);

    public NightStandBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(WATERLOGGED, false)
                .method_11657(HAS_CONCRETE, false)
                .method_11657(CONCRETE_COLOR, class_1767.field_7951)
                .method_11657(OPEN, false)
        );
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Only the server changes anything; the client answers field_5812 immediately.
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof NightStandBlockEntity nightStandBE) {
            // The main-hand stack is read no matter which hand triggered the use.
            class_1799 itemStack = player.method_5998(class_1268.field_5808);

            // Remove concrete with shift right-click
            if (player.method_5715() && itemStack.method_7960() && state.method_11654(CFBlockStateProperties.HAS_CONCRETE)) {
                // The item is rebuilt from the stored colour. For example, a colour whose
                // method_7792 name is "red" gives the id red_concrete, built by
                // class_2960.method_60656 and looked up in class_7923.field_41175.
                class_1767 currentColor = state.method_11654(CFBlockStateProperties.CONCRETE_COLOR);
                class_2960 concreteId = class_2960.method_60656(currentColor.method_7792() + "_concrete");
                class_2248 concreteBlock = class_7923.field_41175.method_10223(concreteId);

                class_1799 concreteStack = new class_1799(concreteBlock.method_8389());
                // When method_7394 cannot add the stack to the inventory, it is passed to
                // method_7328 instead.
                if (!player.method_31548().method_7394(concreteStack)) {
                    player.method_7328(concreteStack, false);
                }

                level.method_8652(pos, state.method_11657(CFBlockStateProperties.HAS_CONCRETE, false)
                        .method_11657(CFBlockStateProperties.CONCRETE_COLOR, class_1767.field_7952), field_31036);

                level.method_8396(null, pos, class_3417.field_14983, class_3419.field_15245, 0.8f, 0.9f);
                return class_1269.field_5812;
            }

            // Add concrete
            if (!state.method_11654(CFBlockStateProperties.HAS_CONCRETE)) {
                // Converts the held item to its block. An item that is not a dyed concrete block
                // yields a null colour and falls through to opening the menu.
                class_2248 block = class_2248.method_9503(itemStack.method_7909());
                class_1767 color = getConcreteColor(block);

                if (color != null) {
                    level.method_8652(pos, state.method_11657(CFBlockStateProperties.HAS_CONCRETE, true)
                            .method_11657(CFBlockStateProperties.CONCRETE_COLOR, color), field_31036);

                    // Players whose ability flag field_7477 is set keep the concrete; others spend
                    // one.
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }

                    level.method_8396(null, pos, class_3417.field_15226, class_3419.field_15245, 0.8f, 1.0f);
                    return class_1269.field_5812;
                }
            }

            // Open Nightstand
            if (blockEntity instanceof NightStandBlockEntity nighstandBE) {
                player.method_17355(nighstandBE);
                class_4838.method_24733(player, true);
            }
            return class_1269.field_21466;
        }

        return class_1269.field_5811;
    }

    @Nullable
    private class_1767 getConcreteColor(class_2248 block) {
        for (class_1767 color : class_1767.values()) {
            class_2960 id = class_2960.method_60656(color.method_7792() + "_concrete");
            class_2248 expected = class_7923.field_41175.method_10223(id);
            if (block == expected) {
                return color;
            }
        }
        return null;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // A change that keeps this block, such as toggling OPEN or fitting concrete, returns
        // before any drop and also skips super.
        if (state.method_27852(newState.method_26204())) {
            return;
        }

        // Concrete lives only in block state, so on real removal it is recreated from
        // CONCRETE_COLOR and dropped at the position's raw coordinates.
        if (state.method_11654(HAS_CONCRETE)) {
            class_1767 color = state.method_11654(CONCRETE_COLOR);
            class_2960 concreteId = class_2960.method_60656(color.method_7792() + "_concrete");
            class_2248 concreteBlock = class_7923.field_41175.method_10223(concreteId);

            class_1799 concreteStack = new class_1799(concreteBlock.method_8389());
            class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), concreteStack);
        }

        class_2586 blockEntity = level.method_8321(pos);
        // Contents drop through the generic class_1263 container path, followed by method_8455
        // neighbour updates.
        if (blockEntity instanceof class_1263 container) {
            class_1264.method_5451(level, pos, container);
            level.method_8455(pos, this);
        }

        super.method_9536(state, level, pos, newState, isMoving);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // The tick only asks the NightStandBlockEntity to recheck its open state; no state is
        // changed here directly.
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof NightStandBlockEntity nighstandBE)
            nighstandBE.recheckOpen();
    }

    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NightStandBlockEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);

        return switch (facing) {
            case field_11034 -> SHAPE_EAST;
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            // Every facing not listed, including field_11043, uses SHAPE_NORTH.
            default -> SHAPE_NORTH;
        };
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // Starts waterlogged only when the fluid at the target cell is exactly
        // class_3612.field_15910; any other fluid leaves it dry.
        boolean waterlogged = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        // Faces opposite the placing context's horizontal direction, as ArcadeBlock does.
        class_2350 facing = context.method_8042().method_10153();

        // Concrete and OPEN are set again here so a freshly placed nightstand starts empty and
        // closed.
        return method_9564()
                .method_11657(FACING, facing)
                .method_11657(WATERLOGGED, waterlogged)
                .method_11657(HAS_CONCRETE, false)
                .method_11657(CONCRETE_COLOR, class_1767.field_7951)
                .method_11657(OPEN, false);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 currentPos, class_2338 neighborPos) {
        // A waterlogged nightstand schedules a field_15910 tick after each neighbour change, using
        // that fluid's method_15789 delay. The state is returned unchanged, so neighbour updates
        // never replace this block.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return state;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, WATERLOGGED, OPEN, HAS_CONCRETE, CONCRETE_COLOR);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report field_15910's method_15729(false) fluid state; others defer to
        // the base class.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into a rotation for the current FACING and sent through
        // method_9598, so only FACING changes.
        return method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }
}
