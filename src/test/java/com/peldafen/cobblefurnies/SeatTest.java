/*
 * Checks sitting on a sofa: sit places one, uses it with an empty hand and returns the SeatEntity
 * the player then rides. The tests check the rider's height and yaw, where it is let off, and that
 * the seat entity is removed one tick after it is left, after its block is broken, or after its
 * block is replaced.
 */
package com.peldafen.cobblefurnies;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.CobblemonEntities;
import com.peldafen.cobblefurnies.block.SeatBlock;
import com.peldafen.cobblefurnies.compat.CobblemonCompat;
import com.peldafen.cobblefurnies.entity.SeatEntity;
import com.peldafen.cobblefurnies.registry.CFBlocks;

import java.util.Map;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SeatTest {
  private final class_3218 world = TestGame.server();
  private final class_1657 player = TestGame.player(world, 180.0F);
  private final class_2338 pos = new class_2338(0, 64, 0);

  private SeatEntity sit() {
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    TestGame.place(player, CFBlocks.LIGHT_BLUE_SOFA.get(), pos);
    player.method_6122(class_1268.field_5808, class_1799.field_8037);
    assertEquals(class_1269.field_21466, TestGame.use(player, pos));
    return (SeatEntity) player.method_5854();
  }

  @Test
  void sofaSeatsThePlayerFacingOutAndLetsItOffInFront() {
    SeatEntity seat = sit();
    // The rider's y is 64.001 + 7/16, about 64.4385; the cat below adds its own 0.125 offset on
    // top of this.
    assertEquals(64.001 + 7 / 16.0, player.method_23318(), 1e-9);
    assertEquals(0.0F, player.method_36454());
    // A second player cannot take the occupied seat and gets field_5811.
    assertEquals(class_1269.field_5811, TestGame.use(TestGame.player(world, 0.0F), pos));
    player.method_5848();
    // Getting off puts the player one block in front, at the block centre (0.5, 64.25, 1.5).
    assertEquals(new class_243(0.5, 64.25, 1.5), player.method_19538());
    TestGame.tick(world, 1);
    assertTrue(seat.method_31481());
  }

  @Test
  void blockedFrontLetsOffBesideAndTheSeatGoesWithItsBlock() {
    // A solid block at z 1 blocks the front, so the player gets off beside the seat at x -0.5
    // instead.
    world.method_8501(new class_2338(0, 64, 1), class_2246.field_10340.method_9564());
    SeatEntity seat = sit();
    player.method_5848();
    assertEquals(new class_243(-0.5, 64.25, 0.5), player.method_19538());
    TestGame.tick(world, 1);
    seat = sit();
    TestGame.breakBlock(player, pos);
    TestGame.tick(world, 1);
    assertTrue(seat.method_31481());
    assertNull(player.method_5854());
    seat = sit();
    // Setting the position to another SeatBlock instance also removes the seat after one tick.
    world.method_8501(pos, new SeatBlock(CobblemonCompat.unavailable(class_4970.class_2251.method_9637())).method_9564());
    TestGame.tick(world, 1);
    assertTrue(seat.method_31481());
  }

  @Test
  void ridingHeightFollowsThePassengerAndTamedAnimalsStandUp() {
    // Expected offsets per entity type from getEntitySeatOffset; the 0.125 for field_16281 shows
    // up again in the cat's riding height below.
    Map<class_1299<?>, Double> offsets = Map.of(class_1299.field_6069, 0.25, class_1299.field_6104, 0.0625, class_1299.field_6137, 0.125,
        class_1299.field_6046, 0.25, class_1299.field_16281, 0.125, class_1299.field_6055, 0.0625, class_1299.field_6097, 0.0);
    offsets.forEach((type, offset) -> assertEquals(offset, SeatEntity.getEntitySeatOffset(type.method_5883(world)), type.toString()));
    if (CobblemonCompat.LOADED) assertEquals(0.0625, SeatEntity.getEntitySeatOffset(CobblemonEntities.POKEMON.method_5883(world)));

    sit();
    player.method_5848();
    class_1451 cat = class_1299.field_16281.method_5883(world);
    cat.method_6179(true);
    SeatEntity seat = new SeatEntity(world, pos);
    assertTrue(cat.method_5804(seat));
    // A tamed cat riding a new seat sits at 64.001 + 7/16 + 0.125, and after it gets off,
    // method_6172 must be false.
    assertEquals(64.001 + 7 / 16.0 + 0.125, cat.method_23318(), 1e-9);
    cat.method_5848();
    assertFalse(cat.method_6172());
  }
}
