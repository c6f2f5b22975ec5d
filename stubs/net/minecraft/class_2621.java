// Stand-in: Minecraft LootableContainerBlockEntity: keeps a loot table id in its data;
// the stand-in ships no container loot tables, so nothing is rolled from it.
package net.minecraft;

public abstract class class_2621 extends class_2624 {
  private String lootTable;
  protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

  protected boolean method_54871(class_2487 nbt) {
    lootTable = nbt.method_10545("LootTable") ? nbt.method_10558("LootTable") : null;
    return lootTable != null;
  }

  protected boolean method_54872(class_2487 nbt) {
    if (lootTable == null) return false;
    nbt.method_10582("LootTable", lootTable);
    return true;
  }
}
