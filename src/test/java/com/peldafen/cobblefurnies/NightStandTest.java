/*
 * Checks the nightstand at x 0, y 64: the drawer menu setting and clearing OPEN, putting a
 * concrete top on and taking it off by hand, what breaking the block drops, waterlogging, and
 * facing. Every test starts from a nightstand placed through placeNightStand by a player with yaw
 * 180.
 */
package com.peldafen.cobblefurnies;

import static com.peldafen.cobblefurnies.block.NightStandBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.peldafen.cobblefurnies.block.entity.NightStandBlockEntity;
import com.peldafen.cobblefurnies.registry.CFBlocks;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class NightStandTest {
  private final class_3218 world = TestGame.server();
  private final class_1657 player = TestGame.player(world, 180.0F);
  private final class_2338 pos = new class_2338(0, 64, 0);
  /**
   * An item looked up by id in the item registry, used as the concrete top.
   */
  private final class_1792 redConcrete = class_7923.field_41178.method_10223(class_2960.method_60656("red_concrete"));

  private class_2680 placeNightStand() {
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    TestGame.place(player, CFBlocks.NIGHTSTAND.get(), pos);
    return world.method_8320(pos);
  }

  private class_2680 state() {
    return world.method_8320(pos);
  }

  @Test
  void drawerOpensAndTheConcreteTopGoesOnAndOff() {
    placeNightStand();
    TestGame.use(player, pos);
    // The opened menu's inventory must be the block entity itself, so items go straight into the
    // drawer.
    assertSame(world.method_8321(pos), ((class_1707) player.field_7512).method_7629());
    assertTrue(state().method_11654(OPEN));
    assertEquals("minecraft:block.barrel.open", world.sounds.getLast().sound().toString());
    player.method_7346();
    assertFalse(state().method_11654(OPEN));
    TestGame.use(player, pos);
    // The menu is dropped without being closed, so nothing closes it; after 5 ticks the block must
    // still have cleared OPEN.
    player.field_7512 = null;
    TestGame.tick(world, 5);
    assertFalse(state().method_11654(OPEN));

    // Using two concrete puts one on as a red top and opens no menu; a second use with the one
    // left opens the drawer instead, because a top is already there.
    player.method_6122(class_1268.field_5808, new class_1799(redConcrete, 2));
    TestGame.use(player, pos);
    assertTrue(state().method_11654(HAS_CONCRETE));
    assertEquals(class_1767.field_7964, state().method_11654(CONCRETE_COLOR));
    assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    assertNull(player.field_7512);
    TestGame.use(player, pos);
    assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    assertNotNull(player.field_7512);

    player.method_6122(class_1268.field_5808, class_1799.field_8037);
    // Sneaking with an empty hand takes the top off and puts the concrete back into the inventory.
    player.method_5660(true);
    TestGame.use(player, pos);
    assertFalse(state().method_11654(HAS_CONCRETE));
    assertTrue(player.method_31548().field_7547.stream().anyMatch(stack -> stack.method_31574(redConcrete)));
  }

  @Test
  void breakingDropsTheTopAndTheDrawer() {
    placeNightStand();
    world.method_8501(pos, state().method_11657(HAS_CONCRETE, true).method_11657(CONCRETE_COLOR, class_1767.field_7966));
    NightStandBlockEntity drawer = (NightStandBlockEntity) world.method_8321(pos);
    // Three buckets in drawer slot 4 must survive a save and load into a new block entity.
    drawer.method_5447(4, new class_1799(class_1802.field_8550, 3));
    NightStandBlockEntity loaded = new NightStandBlockEntity(pos, state());
    loaded.method_58690(drawer.method_38244(world.method_30349()), world.method_30349());
    assertEquals("3 minecraft:bucket", loaded.method_5438(4).toString());
    TestGame.breakBlock(player, pos);
    // Drops come out in this fixed order: the concrete top, then the drawer contents, then the
    // nightstand item.
    assertEquals(java.util.List.of("1 minecraft:blue_concrete", "3 minecraft:bucket", "1 cobblefurnies:nightstand"),
        world.drops.stream().map(drop -> drop.stack().toString()).toList());
  }

  @Test
  void waterlogsAndTurnsItsShapeWithFacing() {
    world.method_8501(pos, class_2246.field_10382.method_9564());
    assertTrue(placeNightStand().method_11654(WATERLOGGED));
    assertInstanceOf(class_3737.class, CFBlocks.NIGHTSTAND.get());
    // Placing with yaw 180 gives field_11035, and one rotation turns it to field_11039.
    assertEquals(class_2350.field_11035, state().method_11654(FACING));
    assertEquals(class_2350.field_11039, state().method_26186(class_2470.field_11463).method_11654(FACING));
    // The body and its four corner legs look the same from every side.
    assertEquals(5, state().method_11657(FACING, class_2350.field_11034).method_26218(world, pos).method_1097().method_1090().size());
    // Facing changes only the state here, so the shapes for two facings must compare equal.
    assertEquals(state().method_26218(world, pos), state().method_11657(FACING, class_2350.field_11034).method_26218(world, pos));
  }
}
