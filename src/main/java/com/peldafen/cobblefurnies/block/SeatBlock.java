package com.peldafen.cobblefurnies.block;

import com.peldafen.cobblefurnies.entity.SeatEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A block to sit on: using it seats the player on a new SeatEntity, which asks this block for its
 * height, the rider's rotation and where to let the rider off.
 */
public class SeatBlock extends class_2248 {
    public static final MapCodec<SeatBlock> CODEC = method_54094(SeatBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * The cushion's top, 7 pixels above the block's floor.
     */
    private static final double SEAT_HEIGHT = 7.0D / 16.0D;

    public SeatBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends SeatBlock> method_53969() {
        return CODEC;
    }

    public boolean isSittable(class_2680 state) {
        return state.method_27852(this);
    }

    public double seatHeight(class_2680 state) {
        return SEAT_HEIGHT;
    }

    /**
     * The block in front of the seat.
     */
    public class_2338 primaryDismountLocation(class_1937 level, class_2680 state, class_2338 pos) {
        return pos.method_10093(state.method_11654(FACING));
    }

    /**
     * The yaw that looks out of the seat's front.
     */
    public float setRiderRotation(class_2680 state, class_1297 passenger) {
        return state.method_11654(FACING).method_10144();
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        // One seat per block: a seat that is already there keeps its rider.
        class_238 area = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
        if (!level.method_8390(SeatEntity.class, area, seat -> true).isEmpty()) {
            return class_1269.field_5811;
        }
        SeatEntity seat = new SeatEntity(level, pos);
        level.method_8649(seat);
        player.method_5804(seat);
        return class_1269.field_21466;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
