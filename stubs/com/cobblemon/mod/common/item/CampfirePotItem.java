// Stand-in: Cobblemon CampfirePotItem.
package com.cobblemon.mod.common.item;

import net.minecraft.class_1792;

public class CampfirePotItem extends class_1792 {
  public CampfirePotItem(class_1792.class_1793 settings) { super(settings); }
}
