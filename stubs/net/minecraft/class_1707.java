// Stand-in: Minecraft GenericContainerScreenHandler: opens and closes the inventory it shows.
package net.minecraft;

public class class_1707 extends class_1703 {
  private final class_1263 inventory;
  private final int rows;

  public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
    super(syncId);
    this.inventory = inventory;
    this.rows = rows;
    // Skips the game's check that the inventory has rows times 9 slots.
    inventory.method_5435(playerInventory.field_7546);
  }

  public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {
    return new class_1707(syncId, playerInventory, inventory, 3);
  }

  public class_1263 method_7629() { return inventory; }

  public void method_7595(class_1657 player) {
    super.method_7595(player);
    inventory.method_5432(player);
  }
}
