// Stand-in: Minecraft NbtList.
package net.minecraft;

import java.util.ArrayList;

public final class class_2499 extends ArrayList<class_2520> implements class_2520 {
  /**
   * An index outside the list throws here, while the game's getCompound gives an empty compound.
   */
  public class_2487 method_10602(int index) { return get(index) instanceof class_2487 compound ? compound : new class_2487(); }

  public class_2520 method_10707() {
    class_2499 copy = new class_2499();
    forEach(element -> copy.add(element.method_10707()));
    return copy;
  }
}
