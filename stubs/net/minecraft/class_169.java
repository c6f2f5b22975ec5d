// Stand-in: Minecraft LootContextParameter.
package net.minecraft;

public record class_169<T>(String name) {
}
