// Stand-in: Minecraft LivingEntity: on the server it leaves a vehicle at the vehicle's dismount spot.
package net.minecraft;

public class class_1309 extends class_1297 {
  public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

  protected void method_5693(class_2945.class_9222 builder) {}

  protected void method_5749(class_2487 nbt) {}

  protected void method_5652(class_2487 nbt) {}
  public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }

  public void method_5848() {
    class_1297 vehicle = method_5854();
    super.method_5848();
    if (vehicle != null && method_5854() == null && !method_37908().field_9236) {
      class_243 pos = vehicle.method_24829(this);
      method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }
  }
}
