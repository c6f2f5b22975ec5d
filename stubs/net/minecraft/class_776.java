// Stand-in: Minecraft BlockRenderManager.
package net.minecraft;

public final class class_776 {
  private final class_778 modelRenderer = new class_778();
  public class_778 method_3350() { return modelRenderer; }
}
