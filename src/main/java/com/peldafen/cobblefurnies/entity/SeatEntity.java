/*
 * Holds a rider on a SeatBlock. On each server tick the entity is removed once it has no
 * passenger, once the block under it is no longer a sittable SeatBlock, or once that block is not
 * enabled for the world's features. The riding height is the block's seatHeight plus an offset
 * that depends on the type of the first passenger. Mounting takes the rider's yaw from the block.
 * Dismounting tries the block's preferred exit first, then the four blocks around the seat. The
 * entity keeps no synced data and saves nothing.
 */
package com.peldafen.cobblefurnies.entity;

import com.peldafen.cobblefurnies.block.SeatBlock;
import com.peldafen.cobblefurnies.registry.CFEntityTypes;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1451;
import net.minecraft.class_1453;
import net.minecraft.class_1493;
import net.minecraft.class_1548;
import net.minecraft.class_1613;
import net.minecraft.class_1621;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3231;
import net.minecraft.class_5275;
import net.minecraft.class_7923;

public class SeatEntity extends class_1297 {
    /**
     * This registry id is compared with each passenger's entity type, so the cobblemon pokemon
     * type gets an offset without a compile-time link to that mod.
     */
    private static final class_2960 POKEMON = class_2960.method_60655("cobblemon", "pokemon");

    public SeatEntity(class_1937 level) {
        super(CFEntityTypes.SEAT.get(), level);
        this.field_5960 = true;
    }

    public SeatEntity(class_1937 level, class_2338 pos) {
        this(level);
        // Puts the entity in the middle of the block column, just above the floor. For example,
        // pos (3, 64, 7) gives (3.5, 64.001, 7.5).
        this.method_5814(pos.method_10263() + 0.5D, pos.method_10264() + 0.001D, pos.method_10260() + 0.5D);
    }

    public void method_5773() {
        // Only the server decides whether the seat survives. Clients only follow its removal.
        if (this.method_37908().field_9236) {
            return;
        }

        class_2680 state = this.method_37908().method_8320(this.method_24515());
        boolean canSit = state.method_26204() instanceof SeatBlock seatBlock && seatBlock.isSittable(state);

        // All three checks must hold for the seat to stay. The feature check drops seats whose
        // block has been marked unavailable, for example through CobblemonCompat.unavailable.
        if (this.method_5782() && canSit && state.method_26204().method_45382(this.method_37908().method_45162())) {
            return;
        }

        // Otherwise the entity is discarded and an update is sent for the block at its position.
        this.method_31472();
        this.method_37908().method_8455(this.method_24515(), this.method_37908().method_8320(this.method_24515()).method_26204());
    }

    /**
     * The three empty overrides mean the seat has no synced data and reads and writes nothing from
     * its compound tag.
     */
    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected void method_5749(class_2487 compound) {
    }

    protected void method_5652(class_2487 compound) {
    }

    /**
     * Every passenger gets the same point, straight above the entity at the height from
     * getPassengersRidingOffset.
     */
    public class_243 method_52538(class_1297 entity) {
        return this.method_19538().method_1019(new class_243(0.0D, this.getPassengersRidingOffset(), 0.0D));
    }

    /**
     * Only the first passenger's offset is used, and with no passenger the result is 0. If the
     * block is no longer a SeatBlock, only the mob offset counts. For example, seatHeight 0.5 with
     * a 0.0625 passenger gives 0.5625.
     */
    public double getPassengersRidingOffset() {
        List<class_1297> passengers = this.method_5685();
        if (passengers.isEmpty()) {
            return 0.0D;
        }

        double seatHeight = 0.0D;
        class_2680 state = this.method_37908().method_8320(this.method_24515());
        if (state.method_26204() instanceof SeatBlock seatBlock) {
            seatHeight = seatBlock.seatHeight(state);
        }

        return seatHeight + getEntitySeatOffset(passengers.getFirst());
    }

    /**
     * The checks run in order and the first match wins, so a type matching no branch gets 0. The
     * last branch compares registry ids rather than classes.
     */
    public static double getEntitySeatOffset(class_1297 entity) {
        if (entity instanceof class_1621) {
            return 0.25D;
        } else if (entity instanceof class_1453) {
            return 0.0625D;
        } else if (entity instanceof class_1613) {
            return 0.125D;
        } else if (entity instanceof class_1548) {
            return 0.25D;
        } else if (entity instanceof class_1451) {
            return 0.125D;
        } else if (entity instanceof class_1493) {
            return 0.0625D;
        } else if (POKEMON.equals(class_7923.field_41177.method_10221(entity.method_5864()))) {
            return 0.0625D;
        }
        return 0.0D;
    }

    protected boolean method_5860(class_1297 entity) {
        return true;
    }

    public class_2596<class_2602> method_18002(class_3231 entity) {
        return super.method_18002(entity);
    }

    /**
     * Each candidate must pass the dismount fit check for the rider's type, and a position that
     * passes is raised by 0.25. If every candidate fails, the default behaviour decides.
     */
    public class_243 method_24829(class_1309 entity) {
        class_2338 pos = this.method_24515();
        class_2680 state = this.method_37908().method_8320(pos);

        if (state.method_26204() instanceof SeatBlock seatBlock) {
            class_243 safeVec = class_5275.method_30769(
                    entity.method_5864(),
                    this.method_37908(),
                    seatBlock.primaryDismountLocation(this.method_37908(), state, pos),
                    false
            );
            if (safeVec != null) {
                return safeVec.method_1031(0.0D, 0.25D, 0.0D);
            }
        }

        class_2350 original = this.method_5735();
        // The order is facing, clockwise, counter-clockwise, then opposite, so the exit in front
        // of the seat is preferred.
        class_2350[] offsets = {original, original.method_10170(), original.method_10160(), original.method_10153()};

        for (class_2350 dir : offsets) {
            class_243 safeVec = class_5275.method_30769(
                    entity.method_5864(),
                    this.method_37908(),
                    pos.method_10093(dir),
                    false
            );
            if (safeVec != null) {
                return safeVec.method_1031(0.0D, 0.25D, 0.0D);
            }
        }

        return super.method_24829(entity);
    }

    /**
     * The yaw is set before the default mounting logic runs, and only while a SeatBlock is still
     * under the entity.
     */
    protected void method_5627(class_1297 passenger) {
        class_2338 pos = this.method_24515();
        class_2680 state = this.method_37908().method_8320(pos);
        if (state.method_26204() instanceof SeatBlock seatBlock) {
            passenger.method_36456(seatBlock.setRiderRotation(state, passenger));
        }
        super.method_5627(passenger);
    }

    protected void method_5793(class_1297 entity) {
        super.method_5793(entity);
        // After the default removal, a tameable rider gets method_6179(false), which clears its
        // sitting flag once it is off the seat.
        if (entity instanceof class_1321 tameable) {
            tameable.method_6179(false);
        }
    }
}
