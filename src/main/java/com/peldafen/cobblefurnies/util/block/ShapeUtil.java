package com.peldafen.cobblefurnies.util.block;

import net.minecraft.class_238;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;

/**
 * Turns shapes drawn facing north to another horizontal facing.
 */
public final class ShapeUtil {

    private ShapeUtil() {
    }

    /**
     * Rotates each box about the block's vertical centre line. North and the vertical directions
     * keep the shape as it is. Example: x 0 to 1/16 facing east becomes z 0 to 1/16.
     */
    public static class_265 rotateShape(class_265 shape, class_2350 direction) {
        class_265 rotated = class_259.method_1073();
        for (class_238 box : shape.method_1090()) {
            rotated = class_259.method_1084(rotated, switch (direction) {
                case field_11034 -> class_259.method_1081(1.0D - box.field_1324, box.field_1322, box.field_1323, 1.0D - box.field_1321, box.field_1325, box.field_1320);
                case field_11035 -> class_259.method_1081(1.0D - box.field_1320, box.field_1322, 1.0D - box.field_1324, 1.0D - box.field_1323, box.field_1325, 1.0D - box.field_1321);
                case field_11039 -> class_259.method_1081(box.field_1321, box.field_1322, 1.0D - box.field_1320, box.field_1324, box.field_1325, 1.0D - box.field_1323);
                default -> class_259.method_1081(box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324);
            });
        }
        return rotated;
    }
}
