// Stand-in: Minecraft client main class, the example: the game's start-up, then each of the mod's blocks placed and printed.
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public final class Main {
  /**
   * The arguments are ignored and no window opens, unlike the game's main, which parses launch
   * options and runs the client. Here, each block outside the minecraft namespace is placed on
   * stone at y 63, two apart along x, and then printed.
   */
  public static void main(String[] args) {
    start();
    class_3218 world = new class_3218();
    class_1657 player = new class_1657(world);
    player.method_36456(180.0F);
    world.method_8649(player);
    int x = 0;
    for (class_2248 block : class_7923.field_41175) {
      class_2960 id = class_7923.field_41175.method_10221(block);
      if (id.method_12836().equals("minecraft")) continue;
      class_2338 ground = new class_2338(x, 63, 0);
      world.method_8501(ground, class_2246.field_10340.method_9564());
      class_1799 stack = new class_1799(block);
      player.method_6122(class_1268.field_5808, stack);
      new class_3225(player).method_14262(player, world, stack, class_1268.field_5808,
          new class_3965(new class_243(x + 0.5D, 64.0D, 0.5D), class_2350.field_11036, ground, false));
      class_2338 pos = ground.method_10084();
      class_2586 blockEntity = world.method_8321(pos);
      System.out.println(id + " " + block.getClass().getSimpleName() + " " + world.method_8320(pos) + " " + (blockEntity == null ? "no block entity"
          : blockEntity.getClass().getSimpleName() + " " + blockEntity.method_38244(world.method_30349())));
      x += 2;
    }
  }

  /** Vanilla bootstrap, the mod's main then client entrypoints from fabric.mod.json, then the client resource reload. */
  public static synchronized void start() {
    if (started) return;
    started = true;
    class_2966.method_12851();
    FabricLoader loader = FabricLoader.getInstance();
    loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    class_310.method_1551().method_1521();
  }

  private static boolean started;
}
