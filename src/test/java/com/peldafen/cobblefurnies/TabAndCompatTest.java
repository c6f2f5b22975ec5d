/*
 * Checks the mod's item group and its Cobblemon compatibility switches, including how PotColor
 * maps to items.
 */
package com.peldafen.cobblefurnies;

import static org.junit.jupiter.api.Assertions.*;

import com.peldafen.cobblefurnies.block.CookingStoveBlock;
import com.peldafen.cobblefurnies.block.StoveBlock;
import com.peldafen.cobblefurnies.compat.CobblemonCompat;
import com.peldafen.cobblefurnies.registry.CFBlocks;
import com.peldafen.cobblefurnies.util.item.PotColor;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class TabAndCompatTest {
  private final class_3218 world = TestGame.server();

  @Test
  void tabListsTheModsEnabledItems() {
    class_1761 tab = class_7923.field_44687.method_10223(CobbleFurnies.id("tab"));
    assertEquals("item_group.cobblefurnies.tab", tab.method_7737().getString());
    assertSame(CFBlocks.LIGHT_BLUE_SOFA.get().method_8389(), tab.method_7747().method_7909());
    tab.method_47306(new class_1761.class_8128(world.method_45162()));
    // Exactly these five items must be shown, in this order.
    assertEquals(List.of("arcade", "stove", "sink", "nightstand", "light_blue_sofa"),
        tab.method_47313().stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).method_12832()).toList());
  }

  @Test
  void cobblemonPicksTheStoveAndUnavailableBlocksAreNotEnabled() {
    // LOADED is true unless the system property stub.cobblemon is set to "false".
    assertEquals(!"false".equals(System.getProperty("stub.cobblemon")), CobblemonCompat.LOADED);
    assertSame(CobblemonCompat.LOADED ? CookingStoveBlock.class : StoveBlock.class, CFBlocks.STOVE.get().getClass());
    // Settings passed through CobblemonCompat.unavailable leave both the block and its item not
    // enabled for the flags from method_45162.
    class_2248 gated = new class_2248(CobblemonCompat.unavailable(class_4970.class_2251.method_9637()));
    assertFalse(gated.method_45382(world.method_45162()));
    assertFalse(new class_1799(new class_1747(gated, new class_1792.class_1793())).method_45435(world.method_45162()));

    // fromItem reverses getItem for every colour, the seven colours use seven distinct items, and
    // any other item gives null.
    for (PotColor color : PotColor.values()) assertSame(color, PotColor.fromItem(color.getItem()));
    assertEquals(7, java.util.Arrays.stream(PotColor.values()).map(PotColor::getItem).distinct().count());
    assertNull(PotColor.fromItem(class_1802.field_8550));
    assertEquals("white", PotColor.WHITE.method_15434());
  }
}
