// Stand-in: Minecraft EntitySpawnS2CPacket.
package net.minecraft;

public final class class_2604 implements class_2596<class_2602> {
  private final class_1299<?> type;
  private final class_243 pos;

  public class_2604(class_1297 entity, class_3231 entry) {
    this.type = entity.method_5864();
    this.pos = entity.method_19538();
  }

  public class_243 pos() { return pos; }
}
