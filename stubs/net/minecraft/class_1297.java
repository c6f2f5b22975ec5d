// Stand-in: Minecraft Entity: position, yaw, riding and passengers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 {
  private final class_1299<?> type;
  private final class_1937 world;
  private final List<class_1297> passengers = new ArrayList<>();
  public boolean field_5960;
  private class_1297 vehicle;
  private double x;
  private double y;
  private double z;
  private float yaw;
  private boolean sneaking;
  private boolean removed;

  public class_1297(class_1299<?> type, class_1937 world) {
    this.type = type;
    this.world = world;
    method_5693(new class_2945.class_9222());
  }

  protected abstract void method_5693(class_2945.class_9222 builder);
  protected abstract void method_5749(class_2487 nbt);
  protected abstract void method_5652(class_2487 nbt);
  public class_1937 method_37908() { return world; }
  public class_1299<?> method_5864() { return type; }
  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }
  public class_243 method_19538() { return new class_243(x, y, z); }
  public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

  public void method_5814(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public float method_36454() { return yaw; }
  public void method_36456(float yaw) { this.yaw = yaw; }
  public class_2350 method_5735() { return class_2350.method_10150(yaw); }
  public boolean method_5715() { return sneaking; }
  public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
  /**
   * Empty here, unlike the game, whose tick runs the entity's base update.
   */
  public void method_5773() {}

  public void method_31472() {
    removed = true;
    List.copyOf(passengers).forEach(class_1297::method_5848);
  }

  public boolean method_31481() { return removed; }
  public List<class_1297> method_5685() { return List.copyOf(passengers); }
  public boolean method_5782() { return !passengers.isEmpty(); }
  public class_1297 method_5854() { return vehicle; }

  /**
   * Checks only the rider's own method_5860; the game also asks the vehicle to accept the
   * passenger and rejects riding loops.
   */
  public boolean method_5804(class_1297 entity) {
    if (entity == vehicle || !method_5860(entity)) return false;
    if (vehicle != null) method_5848();
    vehicle = entity;
    entity.method_5627(this);
    return true;
  }

  protected boolean method_5860(class_1297 entity) { return !method_5715(); }

  public void method_5848() {
    if (vehicle != null) {
      class_1297 old = vehicle;
      vehicle = null;
      old.method_5793(this);
    }
  }

  protected void method_5627(class_1297 passenger) {
    if (passenger.method_5854() != this) throw new IllegalStateException("Use x.startRiding(y), not y.addPassenger(x)");
    passengers.add(passenger);
    // Places the passenger at once; the game moves passengers during ticks.
    method_24201(passenger);
  }

  protected void method_5793(class_1297 passenger) {
    if (passenger.method_5854() == this) throw new IllegalStateException("Use x.stopRiding(y), not y.removePassenger(x)");
    passengers.remove(passenger);
  }

  public void method_24201(class_1297 passenger) {
    class_243 pos = method_52538(passenger);
    passenger.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
  }

  public class_243 method_52538(class_1297 passenger) { return new class_243(x, y + type.height, z); }
  public class_243 method_24829(class_1309 passenger) { return new class_243(x, y + type.height, z); }
  public class_2596<class_2602> method_18002(class_3231 entry) { return new class_2604(this, entry); }
}
