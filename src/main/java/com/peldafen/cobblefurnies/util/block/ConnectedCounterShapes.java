/*
 * For each direction in class_2350.class_2353.field_11062, precomputes four counter shapes that
 * share one top and differ in how far the base reaches sideways. get picks one of them from the
 * neighbour flags.
 */
package com.peldafen.cobblefurnies.util.block;

import java.util.EnumMap;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;

public final class ConnectedCounterShapes {
    private final EnumMap<class_2350, Connections> shapes = new EnumMap<>(class_2350.class);

    public ConnectedCounterShapes(final class_265 northTop) {
        for (final class_2350 direction : class_2350.class_2353.field_11062) {
            final class_265 top = rotate(northTop, direction);

            // Bases are written facing north: X runs from 1 to 15 for single, extends to 0 for
            // left, to 16 for right, and to both for middle. The single base is symmetric, so it
            // skips rotate.
            shapes.put(direction, new Connections(
                    class_259.method_1084(top, class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 11.0D, 15.0D)),
                    class_259.method_1084(top, rotate(class_2248.method_9541(0.0D, 0.0D, 1.0D, 15.0D, 11.0D, 15.0D), direction)),
                    class_259.method_1084(top, rotate(class_2248.method_9541(1.0D, 0.0D, 1.0D, 16.0D, 11.0D, 15.0D), direction)),
                    class_259.method_1084(top, rotate(class_2248.method_9541(0.0D, 0.0D, 1.0D, 16.0D, 11.0D, 15.0D), direction))
            ));
        }
    }

    public class_265 get(final class_2350 direction, final boolean hasLeft, final boolean hasRight) {
        final Connections options = shapes.get(direction);

        // Both flags give middle, a single flag gives its own side, and neither gives single.
        if (hasLeft)
            return hasRight ? options.middle : options.left;

        return hasRight ? options.right : options.single;
    }

    private static class_265 rotate(final class_265 shape, final class_2350 direction) {
        return direction == class_2350.field_11043 ? shape : ShapeUtil.rotateShape(shape, direction);
    }

    private record Connections(class_265 single, class_265 left, class_265 right, class_265 middle) {
    }
}
