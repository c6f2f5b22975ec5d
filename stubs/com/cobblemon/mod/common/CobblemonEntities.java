// Stand-in: Cobblemon CobblemonEntities: the cobblemon:pokemon type, registered when Cobblemon is loaded.
package com.cobblemon.mod.common;

import net.minecraft.*;

public final class CobblemonEntities {
  public static final class_1299<class_1309> POKEMON = class_1299.class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_6294)
      .method_17687(0.6F, 0.6F).method_5905("cobblemon:pokemon");
  public static void register() { class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("cobblemon", "pokemon"), POKEMON); }
}
