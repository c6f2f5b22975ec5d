// Stand-in: Minecraft Block.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
  public static final int field_31028 = 2, field_31036 = 3;
  public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
  protected final class_2689<class_2248, class_2680> field_10647;
  private class_2680 defaultState;

  public class_2248(class_4970.class_2251 settings) {
    super(settings);
    class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
    method_9515(builder);
    this.field_10647 = builder.method_11668(class_2680::new);
    this.method_9590(field_10647.method_11664());
  }

  protected MapCodec<? extends class_2248> method_53969() { return CODEC; }
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
  protected final void method_9590(class_2680 state) { this.defaultState = state; }
  public final class_2680 method_9564() { return defaultState; }
  public class_2689<class_2248, class_2680> method_9595() { return field_10647; }
  public class_2680 method_9605(class_1750 context) { return method_9564(); }
  public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}

  /**
   * Only drops; Minecraft's afterBreak first adds the mined statistic and exhaustion to the
   * player.
   */
  public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
    method_9511(state, world, pos, blockEntity, player, tool);
  }

  public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
    class_8567.class_8568 builder = new class_8567.class_8568(world)
        .method_51874(class_181.field_1228, blockEntity)
        .method_51874(class_181.field_1229, tool)
        .method_51874(class_181.field_1226, entity);
    return state.method_26189(builder);
  }

  public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
    // Minecraft also calls onStacksDropped after dropping; this stub does not.
    if (world instanceof class_3218 serverWorld) {
      method_9609(state, serverWorld, pos, blockEntity, entity, tool).forEach(stack -> method_9577(world, pos, stack));
    }
  }

  public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
    // No empty-stack, client or doTileDrops check and no random offset, all of which Minecraft's
    // dropStack has.
    class_1264.method_5449(world, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, stack);
  }

  public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

  public static class_2248 method_9503(class_1792 item) {
    return item instanceof class_1747 blockItem ? blockItem.method_7711() : class_2246.field_10124;
  }

  public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
    return class_259.method_1081(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
  }

  public String toString() {
    return "Block{" + class_7923.field_41175.method_10221(this) + "}";
  }
}
