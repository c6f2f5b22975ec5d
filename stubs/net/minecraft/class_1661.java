// Stand-in: Minecraft PlayerInventory: 36 main slots and the off hand.
package net.minecraft;

public final class class_1661 {
  public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
  public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
  public final class_1657 field_7546;
  public int field_7545;
  class_1661(class_1657 player) { this.field_7546 = player; }

  /** As the game: fills matching stacks, then empty slots; true when any of the stack went in. */
  public boolean method_7394(class_1799 stack) {
    if (stack.method_7960()) return false;
    int before = stack.method_7947();
    for (class_1799 slot : field_7547) {
      // Matches by item alone; the game also needs equal components and tries the selected and off
      // hand slots first.
      if (!slot.method_7960() && slot.method_31574(stack.method_7909()) && slot.method_7947() < slot.method_7914()) {
        int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
        slot.method_7933(moved);
        stack.method_7934(moved);
        if (stack.method_7960()) return true;
      }
    }
    for (int index = 0; index < field_7547.size() && !stack.method_7960(); index++) {
      if (field_7547.get(index).method_7960()) { field_7547.set(index, stack.method_7971(stack.method_7914())); }
    }
    if (stack.method_7947() == before && field_7546.method_31549().field_7477) {
      stack.method_7939(0);
      return true;
    }
    return stack.method_7947() < before;
  }
}
