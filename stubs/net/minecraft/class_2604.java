// Stand-in: Minecraft EntitySpawnS2CPacket.
package net.minecraft;

/**
 * Carries only the entity type and position; the game's packet also carries the entity id, UUID,
 * rotation and velocity.
 */
public record class_2604(class_1299<?> type, class_243 pos) implements class_2596<class_2602> {
  public class_2604(class_1297 entity, class_3231 entry) { this(entity.method_5864(), entity.method_19538()); }
}
