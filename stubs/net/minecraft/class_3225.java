// Stand-in: Minecraft ServerPlayerInteractionManager: using and breaking blocks as the game does.
package net.minecraft;

public class class_3225 {
  private final class_1657 player;
  public class_3225(class_1657 player) { this.player = player; }

  /** Item use on the block, then the block's own use, then the item's use on the block (placement). */
  public class_1269 method_14262(class_1657 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
    class_2680 state = world.method_8320(hit.method_17777());
    boolean holdsItems = !player.method_5998(class_1268.field_5808).method_7960() || !player.method_5998(class_1268.field_5810).method_7960();
    if (!(player.method_21823() && holdsItems)) {
      class_9062 itemResult = state.method_55780(stack, world, player, hand, hit);
      if (itemResult.method_55643()) return itemResult.method_55645();
      if (itemResult == class_9062.field_47731 && hand == class_1268.field_5808) {
        class_1269 result = state.method_55781(world, player, hit);
        if (result.method_23665()) return result;
      }
    }
    if (stack.method_7960()) return class_1269.field_5811;
    return stack.method_7981(new class_1838(player, hand, hit));
  }

  /** Removes the block; outside creative the block then drops what it drops. */
  public boolean method_14266(class_2338 pos) {
    class_1937 world = player.method_37908();
    class_2680 state = world.method_8320(pos);
    if (state.method_26215()) return false;
    class_2586 blockEntity = world.method_8321(pos);
    boolean removed = world.method_8650(pos, false);
    if (removed && !player.method_7337()) {
      state.method_26204().method_9556(world, player, pos, state, blockEntity, player.method_5998(class_1268.field_5808).method_7972());
    }
    return removed;
  }
}
