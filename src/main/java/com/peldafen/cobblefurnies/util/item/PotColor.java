/*
 * Maps each of seven colors to a Cobblemon campfire pot item and back, and gives each color a
 * lowercase string form.
 */
package com.peldafen.cobblefurnies.util.item;

import com.cobblemon.mod.common.CobblemonItems;

import java.util.Locale;

import net.minecraft.class_1792;
import net.minecraft.class_3542;

import org.jetbrains.annotations.Nullable;

public enum PotColor implements class_3542 {
    RED,
    YELLOW,
    WHITE,
    PINK,
    GREEN,
    BLUE,
    BLACK;

    public class_1792 getItem() {
        return Items.forColor(this);
    }

    private static final class Items {
        private static class_1792 forColor(PotColor color) {
            // The switch has no default, so adding a constant without a matching case here stops
            // compilation.
            return switch (color) {
                case RED    -> CobblemonItems.CAMPFIRE_POT_RED;
                case YELLOW -> CobblemonItems.CAMPFIRE_POT_YELLOW;
                case WHITE  -> CobblemonItems.CAMPFIRE_POT_WHITE;
                case PINK   -> CobblemonItems.CAMPFIRE_POT_PINK;
                case GREEN  -> CobblemonItems.CAMPFIRE_POT_GREEN;
                case BLUE   -> CobblemonItems.CAMPFIRE_POT_BLUE;
                case BLACK  -> CobblemonItems.CAMPFIRE_POT_BLACK;
            };
        }
    }

    @Override
    public String method_15434() {
        // Locale.ROOT keeps the result the same under any default locale, so BLACK always yields
        // "black".
        return name().toLowerCase(Locale.ROOT);
    }

    @Nullable
    public static PotColor fromItem(class_1792 item) {
        // Compares items by reference across all values, and returns null for any item that isn't
        // one of the seven pots.
        for (PotColor color : values()) {
            if (color.getItem() == item) return color;
        }
        return null;
    }
}
