// Stand-in: Minecraft BlockItem: places its block through the block's own placement code.
package net.minecraft;

public class class_1747 extends class_1792 {
  private final class_2248 block;

  public class_1747(class_2248 block, class_1792.class_1793 settings) {
    super(settings);
    this.block = block;
    field_8003.put(block, this);
  }

  public class_2248 method_7711() { return block; }

  public class_7699 method_45322() { return block.method_45322(); }

  public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); }

  public class_1269 method_7712(class_1750 context) {
    class_1937 world = context.method_8045();
    if (!block.method_45382(world.method_45162()) || !context.method_7716()) return class_1269.field_5814;
    class_2338 pos = context.method_8037();
    class_2680 state = block.method_9605(context);
    // Only canPlaceAt is checked; the game also refuses a spot where an entity's collision box is
    // in the way.
    if (state == null || !state.method_26184(world, pos) || !world.method_8652(pos, state, 11)) return class_1269.field_5814;
    class_1799 stack = context.method_8041();
    class_1657 player = context.method_8036();
    class_2680 placed = world.method_8320(pos);
    if (placed.method_27852(block)) {
      class_2680 withComponent = stack.method_57825(class_9334.field_49623, class_9275.field_49284).method_57415(placed);
      if (withComponent != placed) {
        world.method_8652(pos, withComponent, 2);
        placed = withComponent;
      }
      class_9279 data = stack.method_57825(class_9334.field_49611, class_9279.field_49302);
      class_2487 nbt = data.method_57461();
      class_2586 blockEntity = world.method_8321(pos);
      if (!nbt.method_33133() && blockEntity != null
          && class_2960.method_60654(nbt.method_10558("id")).equals(class_7923.field_41181.method_10221(blockEntity.method_11017()))) {
        data.method_57449(blockEntity, world.method_30349());
      }
      // No place sound or game event here, unlike the game.
      block.method_9567(world, pos, placed, player, stack);
    }
    if (player == null || !player.method_31549().field_7477) stack.method_7934(1);
    return class_1269.method_29236(world.field_9236);
  }

  public static void method_57338(class_1799 stack, class_2591<?> type, class_2487 nbt) {
    nbt.method_10551("id");
    if (nbt.method_33133()) {
      stack.method_57379(class_9334.field_49611, null);
    } else {
      nbt.method_10582("id", class_7923.field_41181.method_10221(type).toString());
      stack.method_57379(class_9334.field_49611, class_9279.method_57456(nbt));
    }
  }
}
