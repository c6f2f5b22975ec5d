// Stand-in: Minecraft PlayerEntity: inventory, abilities, open menu and the messages it was sent.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
  public final List<class_2561> messages = new ArrayList<>();
  public class_1703 field_7512;
  private final class_1661 inventory = new class_1661(this);
  private final class_1656 abilities = new class_1656();
  private int syncId;
  public class_1657(class_1937 world) { super(class_1299.field_6097, world); }
  public class_1661 method_31548() { return inventory; }
  public class_1656 method_31549() { return abilities; }
  public boolean method_7337() { return abilities.field_7477; }
  public boolean method_21823() { return method_5715(); }

  public class_1799 method_5998(class_1268 hand) {
    // Unchecked; the game gives an empty stack when the selected slot is outside 0 to 8.
    return hand == class_1268.field_5808 ? inventory.field_7547.get(inventory.field_7545) : inventory.field_7544.get(0);
  }

  public void method_6122(class_1268 hand, class_1799 stack) {
    if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack);
    else inventory.field_7544.set(0, stack);
  }

  public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

  public void method_7328(class_1799 stack, boolean retainOwnership) {
    class_1264.method_5449(method_37908(), method_23317(), method_23318() + 1.32D, method_23321(), stack);
  }

  public OptionalInt method_17355(class_3908 factory) {
    if (factory == null) return OptionalInt.empty();
    if (field_7512 != null) method_7346();
    // The id only grows; the server player cycles it from 1 to 100.
    class_1703 handler = factory.createMenu(++syncId, inventory, this);
    if (handler == null) return OptionalInt.empty();
    field_7512 = handler;
    return OptionalInt.of(syncId);
  }

  public void method_7346() {
    if (field_7512 != null) field_7512.method_7595(this);
    field_7512 = null;
  }
}
