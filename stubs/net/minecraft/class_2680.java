// Stand-in: Minecraft BlockState.
package net.minecraft;

import java.util.Map;

public final class class_2680 extends class_4970.class_4971 {
  public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries, class_2689<class_2248, class_2680> manager) {
    super(block, entries, manager);
  }
}
