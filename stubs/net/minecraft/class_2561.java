// Stand-in: Minecraft Text: translatable keys (no language is loaded, so getString gives the key) and literals.
package net.minecraft;

public final class class_2561 {
  private final String text;
  private class_2561(String text) { this.text = text; }
  public static class_2561 method_43471(String key) { return new class_2561(key); }
  public String getString() { return text; }

  public boolean equals(Object other) { return other instanceof class_2561 message && message.text.equals(text); }

  public int hashCode() { return text.hashCode(); }

  public String toString() { return text; }
}
