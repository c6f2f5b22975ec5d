// Stand-in: Minecraft FeatureFlag: one bit of a named universe.
package net.minecraft;

public record class_7696(String universe, long field_40164) {
}
