// Stand-in: Cobblemon CobblemonItems: the seven campfire pots and the cooking recipes' two leeks, registered when Cobblemon is loaded.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.item.CampfirePotItem;

import net.minecraft.*;

public final class CobblemonItems {
  public static final CampfirePotItem CAMPFIRE_POT_RED = new CampfirePotItem(new class_1792.class_1793());
  public static final CampfirePotItem CAMPFIRE_POT_YELLOW = new CampfirePotItem(new class_1792.class_1793());
  public static final CampfirePotItem CAMPFIRE_POT_WHITE = new CampfirePotItem(new class_1792.class_1793());
  public static final CampfirePotItem CAMPFIRE_POT_PINK = new CampfirePotItem(new class_1792.class_1793());
  public static final CampfirePotItem CAMPFIRE_POT_GREEN = new CampfirePotItem(new class_1792.class_1793());
  public static final CampfirePotItem CAMPFIRE_POT_BLUE = new CampfirePotItem(new class_1792.class_1793());
  public static final CampfirePotItem CAMPFIRE_POT_BLACK = new CampfirePotItem(new class_1792.class_1793());
  public static final class_1792 MEDICINAL_LEEK = new class_1792(new class_1792.class_1793());
  public static final class_1792 ROASTED_LEEK = new class_1792(new class_1792.class_1793());

  public static void register() {
    register("campfire_pot_red", CAMPFIRE_POT_RED);
    register("campfire_pot_yellow", CAMPFIRE_POT_YELLOW);
    register("campfire_pot_white", CAMPFIRE_POT_WHITE);
    register("campfire_pot_pink", CAMPFIRE_POT_PINK);
    register("campfire_pot_green", CAMPFIRE_POT_GREEN);
    register("campfire_pot_blue", CAMPFIRE_POT_BLUE);
    register("campfire_pot_black", CAMPFIRE_POT_BLACK);
    register("medicinal_leek", MEDICINAL_LEEK);
    register("roasted_leek", ROASTED_LEEK);
  }

  private static void register(String name, class_1792 item) {
    class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", name), item);
  }
}
