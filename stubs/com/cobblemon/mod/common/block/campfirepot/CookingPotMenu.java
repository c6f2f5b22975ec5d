// Stand-in: Cobblemon cooking pot menu: shows a cooking pot container and tells it when it opens and closes.
package com.cobblemon.mod.common.block.campfirepot;

import net.minecraft.*;

public class CookingPotMenu extends class_1703 {
  private final class_1263 container;

  public CookingPotMenu(int syncId, class_1661 playerInventory, class_1263 container) {
    super(syncId);
    this.container = container;
    container.method_5435(playerInventory.field_7546);
  }


  public void method_7595(class_1657 player) {
    super.method_7595(player);
    container.method_5432(player);
  }
}
