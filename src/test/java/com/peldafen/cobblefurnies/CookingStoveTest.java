/*
 * Drives the cooking stove through a test world, but only when Cobblemon is loaded. Each test
 * places a stove on stone and keeps its StoveBlockEntity. The tests put a pot on and take it off,
 * and cook two leeks into a roasted leek with a save and reload midway. They also check that a
 * second pot or an unrelated item is refused, that creative keeps the pot, and what breaking the
 * stove drops.
 */
package com.peldafen.cobblefurnies;

import static com.peldafen.cobblefurnies.block.properties.CFBlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.block.campfirepot.CookingPotMenu;
import com.peldafen.cobblefurnies.block.CookingStoveBlock;
import com.peldafen.cobblefurnies.block.entity.StoveBlockEntity;
import com.peldafen.cobblefurnies.compat.CobblemonCompat;
import com.peldafen.cobblefurnies.registry.CFBlocks;
import com.peldafen.cobblefurnies.util.item.PotColor;

import net.minecraft.*;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CookingStoveTest {
  private final class_3218 world = TestGame.server();
  private final class_1657 player = TestGame.player(world, 180.0F);
  private final class_2338 pos = new class_2338(0, 64, 0);
  private StoveBlockEntity stove;

  @BeforeEach
  void placeStove() {
    // Without Cobblemon the tests are skipped rather than failed, since the cooking stove's type
    // is not registered then.
    Assumptions.assumeTrue(CobblemonCompat.LOADED);
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    TestGame.place(player, CFBlocks.STOVE.get(), pos);
    // With Cobblemon loaded, the stove item places a CookingStoveBlock.
    assertInstanceOf(CookingStoveBlock.class, world.method_8320(pos).method_26204());
    stove = (StoveBlockEntity) world.method_8321(pos);
  }

  private boolean state(class_2746 property) {
    return world.method_8320(pos).method_11654(property);
  }

  @Test
  void potGoesOnThenTheGridCooksAndShiftUseTakesThePotOff() {
    TestGame.use(player, pos);
    assertEquals("gui.cobblefurnies.add_campfire_pot", player.messages.getLast().getString());
    // Without a pot, using the stove only sends a message and opens no menu.
    assertNull(player.field_7512);

    // The pot is placed against the stove's top. The blue pot sets HAS_POT and POT_COLOR and
    // leaves the hand empty.
    TestGame.place(player, CobblemonItems.CAMPFIRE_POT_BLUE, pos.method_10084());
    assertTrue(state(HAS_POT));
    assertEquals(PotColor.BLUE, world.method_8320(pos).method_11654(POT_COLOR));
    assertTrue(player.method_5998(class_1268.field_5808).method_7960());
    TestGame.use(player, pos);
    assertInstanceOf(CookingPotMenu.class, player.field_7512);

    stove.method_5447(1, new class_1799(CobblemonItems.MEDICINAL_LEEK));
    stove.method_5447(5, new class_1799(CobblemonItems.MEDICINAL_LEEK));
    // Two leeks in grid slots 1 and 5 show a roasted leek in the preview before any tick has run.
    assertTrue(stove.method_5438(StoveBlockEntity.PREVIEW_SLOT).method_31574(CobblemonItems.ROASTED_LEEK));
    TestGame.tick(world, 1);
    // One tick brings progress to 2, so COOKING turns on.
    assertTrue(state(COOKING));
    TestGame.tick(world, 49);
    StoveBlockEntity loaded = new StoveBlockEntity(pos, world.method_8320(pos));
    loaded.method_58690(stove.method_38244(world.method_30349()), world.method_30349());
    // After 50 ticks in total, progress is 50 times 2, which is 100, and a copy loaded from the
    // saved tag keeps that value.
    assertEquals(100, loaded.method_38244(world.method_30349()).method_10550("CookingProgress"));
    // The ingredients stay in the grid until the batch finishes.
    assertTrue(loaded.method_5438(5).method_31574(CobblemonItems.MEDICINAL_LEEK));
    // 50 more ticks bring progress to 200, so the craft runs and progress returns to 0.
    TestGame.tick(world, 50);
    assertTrue(stove.method_5438(0).method_31574(CobblemonItems.ROASTED_LEEK));
    assertTrue(stove.method_5438(1).method_7960() && stove.method_5438(StoveBlockEntity.PREVIEW_SLOT).method_7960());
    // With the grid empty nothing matches, so COOKING stays off.
    assertFalse(state(COOKING));

    player.method_5660(true);
    TestGame.use(player, pos);
    assertFalse(state(HAS_POT));
    // Sneak-using takes the pot off, and it drops at y 65, one block above the stove.
    assertEquals(65.0, world.drops.getFirst().y());
    assertSame(CobblemonItems.CAMPFIRE_POT_BLUE, world.drops.getFirst().stack().method_7909());
  }

  @Test
  void secondPotOrOtherItemIsNotUsedAndCreativeKeepsThePot() {
    player.method_31549().field_7477 = true;
    TestGame.place(player, CobblemonItems.CAMPFIRE_POT_RED, pos.method_10084());
    // In creative the pot is placed, but the held count stays at 1.
    assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    player.method_31549().field_7477 = false;
    TestGame.place(player, CobblemonItems.CAMPFIRE_POT_BLACK, pos.method_10084());
    assertEquals(PotColor.RED, world.method_8320(pos).method_11654(POT_COLOR));
    // The second, black pot is refused: the colour stays red and the black pot is not used up.
    assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    world.method_8501(pos, world.method_8320(pos).method_11657(HAS_POT, false));
    TestGame.place(player, class_1802.field_8550, pos.method_10084());
    // Once the pot is cleared, placing another item on top does not set HAS_POT.
    assertFalse(state(HAS_POT));
  }

  @Test
  void breakingDropsThePotAndTheContentsButNeverThePreview() {
    TestGame.place(player, CobblemonItems.CAMPFIRE_POT_GREEN, pos.method_10084());
    stove.method_5447(2, new class_1799(CobblemonItems.MEDICINAL_LEEK));
    stove.method_5447(3, new class_1799(CobblemonItems.MEDICINAL_LEEK));
    TestGame.breakBlock(player, pos);
    // There are four drops in all, two of them the leeks and one the pot; none is the roasted leek
    // the preview showed.
    assertEquals(4, world.drops.size());
    assertEquals(2, world.drops.stream().filter(drop -> drop.stack().method_31574(CobblemonItems.MEDICINAL_LEEK)).count());
    assertTrue(world.drops.stream().anyMatch(drop -> drop.stack().method_31574(CobblemonItems.CAMPFIRE_POT_GREEN)));
    assertTrue(world.drops.stream().noneMatch(drop -> drop.stack().method_31574(CobblemonItems.ROASTED_LEEK)));
  }
}
