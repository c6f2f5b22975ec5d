// Stand-in: Minecraft Identifier.
package net.minecraft;

public final class class_2960 {
  private final String namespace;
  private final String path;

  private class_2960(String namespace, String path) {
    this.namespace = namespace;
    this.path = path;
  }

  public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
  public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }

  public static class_2960 method_60654(String id) {
    int colon = id.indexOf(':');
    return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
  }

  public String method_12836() { return namespace; }
  public String method_12832() { return path; }
  public class_2960 method_45136(String newPath) { return new class_2960(namespace, newPath); }

  public boolean equals(Object other) { return other instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }

  public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

  public String toString() { return namespace + ":" + path; }
}
