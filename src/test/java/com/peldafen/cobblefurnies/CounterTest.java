/*
 * Exercises the sink and stove blocks in a fresh server world from TestGame: joining between
 * neighbours, rotated shapes, filling buckets at the sink, waterlogging, and a stove item that
 * carries stored data into its placed block entity and back out when it is broken. Each test
 * builds blocks through place, which puts a support block under x, 64, 0 and has a player with yaw
 * 180 use the item on that support. Positions differ only in x, so blocks placed this way sit side
 * by side in one row.
 */
package com.peldafen.cobblefurnies;

import static com.peldafen.cobblefurnies.block.SinkBlock.CONNECTED_LEFT;
import static com.peldafen.cobblefurnies.block.SinkBlock.CONNECTED_RIGHT;
import static org.junit.jupiter.api.Assertions.*;

import com.peldafen.cobblefurnies.block.SinkBlock;
import com.peldafen.cobblefurnies.block.StoveBlock;
import com.peldafen.cobblefurnies.block.entity.DecorativeStoveBlockEntity;
import com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties;
import com.peldafen.cobblefurnies.compat.CobblemonCompat;
import com.peldafen.cobblefurnies.registry.CFBlocks;
import com.peldafen.cobblefurnies.util.block.ShapeUtil;
import com.peldafen.cobblefurnies.util.item.PotColor;

import net.minecraft.*;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

class CounterTest {
  /**
   * JUnit makes a new instance for each test method, so each test gets its own world, and blocks,
   * drops, sounds and particles from one test do not carry into the next.
   */
  private final class_3218 world = TestGame.server();
  /**
   * Yaw 180 looks north, which gives placed blocks the south facing that the joining assertions
   * rely on.
   */
  private final class_1657 player = TestGame.player(world, 180.0F);

  /**
   * The block one below is set first so the use in TestGame.place lands on its top face; the
   * placed block's position x, 64, 0 is returned.
   */
  private class_2338 place(class_1935 item, int x) {
    class_2338 pos = new class_2338(x, 64, 0);
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    TestGame.place(player, item, pos);
    return pos;
  }

  @Test
  void sinkJoinsTaggedNeighboursLeftAndRight() {
    // Facing south (towards the player), the sink's left is east and its right is west.
    place(CFBlocks.SINK.get(), -1);
    // The outer sink and the stove exist before the middle sink is placed, so the middle sink must
    // pick up both neighbours when it is placed.
    class_2338 stove = place(CFBlocks.STOVE.get(), 1);
    class_2338 sink = place(CFBlocks.SINK.get(), 0);
    class_2680 joined = world.method_8320(sink);
    assertTrue(joined.method_11654(CONNECTED_LEFT) && joined.method_11654(CONNECTED_RIGHT));
    assertTrue(world.method_8320(stove).method_11654(StoveBlock.CONNECTED_RIGHT));
    // Breaking the stove must clear the sink's left flag, and replacing the other neighbour with a
    // plain block must clear the right flag, so both ways a neighbour goes away are checked.
    assertTrue(TestGame.breakBlock(player, stove));
    assertFalse(world.method_8320(sink).method_11654(CONNECTED_LEFT));
    world.method_8501(new class_2338(-1, 64, 0), class_2246.field_10340.method_9564());
    assertFalse(world.method_8320(sink).method_11654(CONNECTED_RIGHT));

    // Rotating the state by itself changes its facing and clears both flags, because the old
    // neighbours are no longer on the new left and right.
    class_2680 rotated = joined.method_26186(class_2470.field_11463);
    assertFalse(rotated.method_11654(CONNECTED_LEFT) || rotated.method_11654(CONNECTED_RIGHT));
    assertEquals(class_2350.field_11039, rotated.method_11654(SinkBlock.FACING));
    // The joined shape must differ from the shape after both neighbours are gone and from the same
    // joined state with another facing, so shapes depend on the flags as well as on facing.
    assertNotEquals(joined.method_26218(world, sink), world.method_8320(sink).method_26218(world, sink));
    assertNotEquals(joined.method_26218(world, sink), joined.method_11657(SinkBlock.FACING, class_2350.field_11034).method_26218(world, sink));
  }

  @Test
  void rotatedShapesJoinOnTheTurnedSide() {
    // Sizes are in sixteenths, as the expected box below shows: x 0 to 1 and z 4 to 12 become x
    // 4/16 to 12/16 and z 0 to 1/16 when turned to field_11034.
    class_265 westEdge = class_2248.method_9541(0, 0, 4, 1, 1, 12);
    class_238 east = ShapeUtil.rotateShape(westEdge, class_2350.field_11034).method_1090().getFirst();
    assertEquals(new class_238(4 / 16.0, 0, 0, 12 / 16.0, 1 / 16.0, 1 / 16.0), east);
    // Turning to field_11043 returns the shape unchanged, so shapes are built for that facing.
    assertEquals(westEdge, ShapeUtil.rotateShape(westEdge, class_2350.field_11043));
    // Facing east, the left side is north: the joined body reaches z 0 there and stops at 15 on the south.
    class_2680 eastLeft = CFBlocks.SINK.get().method_9564().method_11657(SinkBlock.FACING, class_2350.field_11034).method_11657(CONNECTED_LEFT, true);
    // With only the left flag set, the body reaches z 0 on the joined side and keeps a 1/16 gap on
    // the open side (up to 15/16).
    assertTrue(eastLeft.method_26218(world, new class_2338(0, 0, 0)).method_1090().contains(new class_238(1 / 16.0, 0, 0, 15 / 16.0, 11 / 16.0, 15 / 16.0)));
  }

  @Test
  void emptyBucketBecomesWaterBucket() {
    class_2338 sink = place(CFBlocks.SINK.get(), 0);
    // With two empty buckets in hand, one is used up and a filled bucket goes into a free
    // inventory slot, so nothing is dropped into the world.
    player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550, 2));
    assertEquals(class_1269.field_21466, TestGame.use(player, sink));
    assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    assertTrue(player.method_31548().field_7547.stream().anyMatch(stack -> stack.method_31574(class_1802.field_8705)));
    assertTrue(world.drops.isEmpty());

    class_1792 concrete = class_7923.field_41178.method_10223(class_2960.method_60656("red_concrete"));
    // Slots 1 to 35 get full stacks, leaving no room for the filled bucket, so it must be dropped
    // instead.
    for (int slot = 1; slot < 36; slot++) player.method_31548().field_7547.set(slot, new class_1799(concrete, 64));
    player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550, 2));
    TestGame.use(player, sink);
    assertTrue(world.drops.getFirst().stack().method_31574(class_1802.field_8705));

    // With this ability flag set, the held count stays at 1, no second drop appears and no
    // particles are spawned.
    player.method_31549().field_7477 = true;
    TestGame.use(player, sink);
    assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    assertEquals(1, world.drops.size());
    assertTrue(world.particles.isEmpty());
    // An item that is not a bucket still gets field_21466 back, and its count of 5 is left
    // unchanged.
    player.method_6122(class_1268.field_5808, new class_1799(concrete, 5));
    assertEquals(class_1269.field_21466, TestGame.use(player, sink));
    assertEquals(5, player.method_5998(class_1268.field_5808).method_7947());
  }

  @Test
  void clientShowsParticlesWithoutChangingTheInventory() {
    // On a client world the use returns field_5812, spawns five particles and leaves the held
    // bucket unchanged, so inventory changes happen only on the server.
    class_638 client = new class_638();
    class_2338 sink = new class_2338(0, 64, 0);
    client.method_8501(sink, CFBlocks.SINK.get().method_9564());
    class_1657 clientPlayer = TestGame.player(client, 0.0F);
    clientPlayer.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
    assertEquals(class_1269.field_5812, TestGame.use(clientPlayer, sink));
    assertEquals(5, client.particles.size());
    assertTrue(clientPlayer.method_5998(class_1268.field_5808).method_31574(class_1802.field_8550));
  }

  @Test
  void counterInWaterIsWaterloggedAndStopsLight() {
    class_2338 dry = place(CFBlocks.SINK.get(), 0);
    // Placing into water at x 3 sets WATERLOGGED, and method_26167 is then false for the wet sink
    // but true for the dry one.
    world.method_8501(new class_2338(3, 64, 0), class_2246.field_10382.method_9564());
    class_2338 wet = place(CFBlocks.SINK.get(), 3);
    assertTrue(world.method_8320(wet).method_11654(SinkBlock.WATERLOGGED));
    assertTrue(world.method_8320(dry).method_26167(world, dry));
    assertFalse(world.method_8320(wet).method_26167(world, wet));
    world.method_8501(new class_2338(6, 64, 0), class_2246.field_10382.method_9564());
    assertTrue(world.method_8320(place(CFBlocks.STOVE.get(), 6)).method_11654(StoveBlock.WATERLOGGED));
    // Buckets fill and drain only waterloggable blocks.
    assertInstanceOf(class_3737.class, CFBlocks.STOVE.get());
  }

  @Test
  void decorativeStoveDropKeepsItsDataAndPot() {
    // Skipped when the Cobblemon compat is loaded, since STOVE is then another block class, as
    // TabAndCompatTest checks, and this test expects a DecorativeStoveBlockEntity.
    Assumptions.assumeFalse(CobblemonCompat.LOADED);
    class_1799 item = new class_1799(CFBlocks.STOVE.get());
    class_2487 data = new class_2487();
    data.method_10582("Recipe", "stew");
    // Attaches the compound holding Recipe "stew" to the item as block entity data for the stove
    // block entity type.
    class_1747.method_57338(item, class_7923.field_41181.method_10223(CobbleFurnies.id("stove")), data);
    class_2338 pos = new class_2338(0, 64, 0);
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    player.method_6122(class_1268.field_5808, item);
    TestGame.use(player, pos.method_10074());
    assertInstanceOf(DecorativeStoveBlockEntity.class, world.method_8321(pos));
    // The pot is kept in the block state properties HAS_POT and POT_COLOR, so the round trip
    // checks those as well as the block entity compound.
    world.method_8501(pos, world.method_8320(pos).method_11657(CFBlockStateProperties.HAS_POT, true).method_11657(CFBlockStateProperties.POT_COLOR, PotColor.BLUE));

    TestGame.breakBlock(player, pos);
    class_1799 drop = world.drops.getFirst().stack();
    // The dropped stack keeps Recipe in its data component, and placing it again must restore both
    // the pot properties and the saved Recipe.
    assertEquals("stew", drop.method_57824(class_9334.field_49611).method_57461().method_10558("Recipe"));
    player.method_6122(class_1268.field_5808, drop);
    TestGame.use(player, pos.method_10074());
    assertEquals(PotColor.BLUE, world.method_8320(pos).method_11654(CFBlockStateProperties.POT_COLOR));
    assertTrue(world.method_8320(pos).method_11654(CFBlockStateProperties.HAS_POT));
    assertEquals("stew", world.method_8321(pos).method_38244(world.method_30349()).method_10558("Recipe"));
  }
}
