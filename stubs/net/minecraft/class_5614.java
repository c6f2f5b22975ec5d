// Stand-in: Minecraft BlockEntityRendererFactory and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
  class_827<T> create(class_5615 context);

  final class class_5615 {
    private final class_776 renderManager;
    public class_5615(class_776 renderManager) { this.renderManager = renderManager; }
    public class_776 method_32141() { return renderManager; }
  }
}
