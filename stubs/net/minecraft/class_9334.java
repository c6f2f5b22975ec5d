// Stand-in: Minecraft DataComponentTypes.
package net.minecraft;

public final class class_9334 {
  public static final class_9331<class_9279> field_49611 = new class_9331<>("minecraft:block_entity_data");
  public static final class_9331<class_9275> field_49623 = new class_9331<>("minecraft:block_state");
}
