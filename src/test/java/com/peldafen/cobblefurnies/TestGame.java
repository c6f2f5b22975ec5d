package com.peldafen.cobblefurnies;

import net.minecraft.*;
import net.minecraft.client.main.Main;

/**
 * Starts the stand-in game once, as the example does, and acts in its worlds as a player would.
 */
public final class TestGame {

  private TestGame() {
  }

  public static class_3218 server() {
    Main.start();
    return new class_3218();
  }

  /** A player looking along the given yaw (180 looks north). */
  public static class_1657 player(class_1937 world, float yaw) {
    class_1657 player = new class_1657(world);
    player.method_36456(yaw);
    world.method_8649(player);
    return player;
  }

  /** Uses the held stack (or the empty hand) on the top face of the block at pos. */
  public static class_1269 use(class_1657 player, class_2338 pos) {
    class_1799 stack = player.method_5998(class_1268.field_5808);
    return new class_3225(player).method_14262(player, player.method_37908(), stack, class_1268.field_5808,
        new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
  }

  /** Places the item at pos by using it on the block below. */
  public static class_1269 place(class_1657 player, class_1935 item, class_2338 pos) {
    player.method_6122(class_1268.field_5808, new class_1799(item));
    return use(player, pos.method_10074());
  }

  public static boolean breakBlock(class_1657 player, class_2338 pos) {
    return new class_3225(player).method_14266(pos);
  }

  public static void tick(class_1937 world, int ticks) {
    for (int tick = 0; tick < ticks; tick++) {
      world.method_18765(() -> true);
    }
  }
}
