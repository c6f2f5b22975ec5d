// Stand-in: Minecraft RenderLayer: a layer name and its texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
  public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }
  public static class_1921 method_23026(class_2960 texture) { return new class_1921("eyes", texture); }
  public static class_1921 method_23594() { return new class_1921("lines", null); }
}
