// Stand-in: Minecraft FeatureSet: flags of one universe as a bit mask.
package net.minecraft;

import java.util.Objects;

public final class class_7699 {
  private static final class_7699 EMPTY = new class_7699(null, 0L);
  private final String universe;
  private final long mask;

  private class_7699(String universe, long mask) {
    this.universe = universe;
    this.mask = mask;
  }

  public static class_7699 method_45397() { return EMPTY; }
  public static class_7699 method_45398(class_7696 flag) { return new class_7699(flag.universe(), flag.field_40164()); }

  public boolean method_45400(class_7699 other) {
    if (universe == null) return true;
    if (!Objects.equals(universe, other.universe)) return false;
    return (mask & ~other.mask) == 0L;
  }
}
