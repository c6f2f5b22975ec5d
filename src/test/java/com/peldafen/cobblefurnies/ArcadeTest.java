/*
 * Exercises the arcade block in a test server world. Placement builds a south-facing two-block
 * pair with a block entity only in the lower half. Using either half starts or continues the
 * animation, and the sound plays only once inside its cooldown. The tests also check that the
 * update packet lets a client copy follow the same clock, and that breaking or replacing one half
 * removes the other. Finally they check that placement fails without room, and that rotation,
 * mirroring and shapes follow FACING.
 */
package com.peldafen.cobblefurnies;

import static com.peldafen.cobblefurnies.block.ArcadeBlock.FACING;
import static com.peldafen.cobblefurnies.block.ArcadeBlock.HALF;
import static org.junit.jupiter.api.Assertions.*;

import com.peldafen.cobblefurnies.block.entity.ArcadeBlockEntity;
import com.peldafen.cobblefurnies.registry.CFBlocks;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ArcadeTest {
  private final class_3218 world = TestGame.server();
  /**
   * Yaw 180 has the player looking north, so the placed cabinet faces back toward them, to the
   * south.
   */
  private final class_1657 player = TestGame.player(world, 180.0F);
  private final class_2338 pos = new class_2338(0, 64, 0);

  private ArcadeBlockEntity placeArcade() {
    // The stone below gives the lower half a floor to stand on.
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    assertEquals(class_1269.field_21466, TestGame.place(player, CFBlocks.ARCADE.get(), pos));
    return (ArcadeBlockEntity) world.method_8321(pos);
  }

  @Test
  void placedCabinetPlaysSavesAndSyncs() {
    ArcadeBlockEntity arcade = placeArcade();
    class_2680 upper = world.method_8320(pos.method_10084());
    assertEquals(class_2350.field_11035, world.method_8320(pos).method_11654(FACING));
    assertEquals(class_2756.field_12609, upper.method_11654(HALF));
    assertEquals(class_2350.field_11035, upper.method_11654(FACING));
    assertNull(world.method_8321(pos.method_10084()));

    // -1 is the value reported while no animation runs.
    assertEquals(-1.0F, arcade.getAnimationTime(0.0F));
    TestGame.use(player, pos.method_10084());
    // Right after the start 0 ticks have passed, so the time equals the partial tick, 0.5.
    assertEquals(0.5F, arcade.getAnimationTime(0.5F));
    assertEquals(CobbleFurnies.id("block.arcade.play"), world.sounds.getLast().sound().method_14833());
    TestGame.tick(world, 20);
    TestGame.use(player, pos);
    // Using the lower half 20 ticks later keeps the first start, so the time reads 20 instead of
    // restarting.
    assertEquals(20.0F, arcade.getAnimationTime(0.0F));
    TestGame.tick(world, 20);
    // By 40 ticks after the start the animation has ended.
    assertEquals(-1.0F, arcade.getAnimationTime(0.0F));
    // Played again 40 ticks after the first start: within the 90-tick sound cooldown.
    assertTrue(arcade.startPlaying());
    assertEquals(1, world.sounds.size());

    class_2622 packet = (class_2622) arcade.method_38235();
    // The packet carries the start tick of the restart, which happened at world time 40.
    assertEquals(40L, packet.method_11290().method_10537("AnimationStartedAt"));
    class_638 client = new class_638();
    ArcadeBlockEntity copy = new ArcadeBlockEntity(pos, world.method_8320(pos));
    copy.method_31662(client);
    copy.method_58690(packet.method_11290(), client.method_30349());
    TestGame.tick(client, 45);
    // The client clock at 45 minus the start at 40 gives 5.
    assertEquals(5.0F, copy.getAnimationTime(0.0F));
    // The client-side copy refuses to start playing.
    assertFalse(copy.startPlaying());
    copy.method_58690(new class_2487(), client.method_30349());
    // Loading an empty tag clears the start, which brings the time back to -1.
    assertEquals(-1.0F, copy.getAnimationTime(0.0F));
  }

  @Test
  void breakingEitherHalfRemovesThePair() {
    placeArcade();
    assertTrue(TestGame.breakBlock(player, pos.method_10084()));
    assertTrue(world.method_8320(pos).method_26215());
    // Breaking the upper half also removes the lower one, leaving a single drop.
    assertEquals(1, world.drops.size());
    placeArcade();
    world.method_8501(pos, class_2246.field_10340.method_9564());
    // Replacing the lower half with stone removes the upper half.
    assertTrue(world.method_8320(pos.method_10084()).method_26215());
  }

  @Test
  void halfWithoutItsPartnerTurnsToAir() {
    placeArcade();
    // Turning the upper half east leaves it facing away from the lower half, which still faces
    // south.
    class_2680 turned = world.method_8320(pos.method_10084()).method_11657(FACING, class_2350.field_11034);
    world.method_8501(pos.method_10084(), turned);
    // Neither half has a partner any more, so both turn to air.
    assertTrue(world.method_8320(pos).method_26215());
    assertTrue(world.method_8320(pos.method_10084()).method_26215());
  }

  @Test
  void placementIsRefusedAtTheTopOrUnderATakenBlock() {
    class_2338 top = new class_2338(0, 319, 0);
    world.method_8501(top.method_10074(), class_2246.field_10340.method_9564());
    // A lower half at 319 would put its upper half at 320, and placement fails there.
    assertEquals(class_1269.field_5814, TestGame.place(player, CFBlocks.ARCADE.get(), top));
    world.method_8501(pos.method_10084(), class_2246.field_10340.method_9564());
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    // Stone in the upper half's spot also makes placement fail, and the lower spot stays air.
    assertEquals(class_1269.field_5814, TestGame.place(player, CFBlocks.ARCADE.get(), pos));
    assertTrue(world.method_8320(pos).method_26215());
  }

  @Test
  void rotationMirrorAndShapesFollowFacing() {
    class_2680 south = CFBlocks.ARCADE.get().method_9564().method_11657(FACING, class_2350.field_11035);
    // A clockwise quarter turn takes south to west. One mirror flips south to north, and the other
    // leaves it facing south.
    assertEquals(class_2350.field_11039, south.method_26186(class_2470.field_11463).method_11654(FACING));
    assertEquals(class_2350.field_11043, south.method_26185(class_2415.field_11300).method_11654(FACING));
    assertEquals(class_2350.field_11035, south.method_26185(class_2415.field_11301).method_11654(FACING));
    class_265 lower = south.method_26218(world, pos);
    // Shapes differ both by facing and by half.
    assertNotEquals(lower, south.method_11657(FACING, class_2350.field_11034).method_26218(world, pos));
    assertNotEquals(lower, south.method_11657(HALF, class_2756.field_12609).method_26218(world, pos));
  }
}
