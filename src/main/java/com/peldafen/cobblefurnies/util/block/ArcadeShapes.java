/*
 * Precomputes the outline of a two-block-tall piece, one shape per horizontal direction and per
 * half. The geometry is written in a Y space from 0 to 32. createHalf clips every box to one
 * 16-unit half and shifts it down, and addInclinedBox turns tilted boxes into stacks of
 * axis-aligned slices. rotate then merges each half's box list through join into one shape per
 * direction. All of this runs once in the static initializers, and get only reads the two maps.
 */
package com.peldafen.cobblefurnies.util.block;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2756;

public final class ArcadeShapes {
    private static final double SLICE_HEIGHT = 1.0D;
    private static final Map<class_2350, class_265> LOWER = rotate(createHalf(0.0D));
    private static final Map<class_2350, class_265> UPPER = rotate(createHalf(16.0D));

    private ArcadeShapes() {
    }

    /**
     * field_12607 picks the map built with offset 0, and any other half gets the map built with
     * offset 16. direction must be one of class_2350.class_2353.field_11062, since those are the
     * only keys stored.
     */
    public static class_265 get(final class_2350 direction, final class_2756 half) {
        return half == class_2756.field_12607 ? LOWER.get(direction) : UPPER.get(direction);
    }

    private static Map<class_2350, class_265> rotate(final List<ShapeBox> boxes) {
        final Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);

        // Each direction gets its own union of every box turned by ShapeBox.rotate, and the union
        // goes through method_1097 before it is stored.
        for (final class_2350 direction : class_2350.class_2353.field_11062) {
            final class_265 shape = join(boxes, direction, 0, boxes.size());
            shapes.put(direction, shape.method_1097());
        }

        return shapes;
    }

    /**
     * Merges boxes[from, to) by splitting the range in half and combining the two results with
     * class_259.method_1082, so nesting grows with the log of the count. For example, 5 boxes
     * split into [0,2) and [2,5), then [2,5) splits into [2,3) and [3,5). Needs to > from.
     */
    private static class_265 join(final List<ShapeBox> boxes, final class_2350 direction,
                                   final int from, final int to) {
        if (to - from == 1) {
            return boxes.get(from).rotate(direction);
        }

        final int middle = (from + to) / 2;

        return class_259.method_1082(
                join(boxes, direction, from, middle),
                join(boxes, direction, middle, to),
                class_247.field_1366
        );
    }

    /**
     * Coordinates describe the whole model, with Y from 0 to 32. addBox keeps only the part inside
     * [offset, offset + 16] and shifts it down by offset, so offsets 0 and 16 yield the two
     * halves.
     */
    private static List<ShapeBox> createHalf(final double offset) {
        final List<ShapeBox> boxes = new ArrayList<>();

        addBox(boxes, offset, 0.0D, 12.0D, -3.0D, 16.0D, 15.0D, 16.0D);

        addBox(boxes, offset, 11.0D, 14.0D, -1.0D, 12.0D, 17.0D, 0.0D);
        addBox(boxes, offset, 10.5D, 17.0D, -1.5D, 12.5D, 19.0D, 0.5D);
        addBox(boxes, offset, 6.0D, 15.0D, -1.5D, 8.0D, 16.0D, 0.5D);
        addBox(boxes, offset, 3.0D, 15.0D, -0.5D, 5.0D, 16.0D, 1.5D);

        addBox(boxes, offset, 0.0D, 31.0D, -1.0D, 16.0D, 32.0D, 16.0D);
        addBox(boxes, offset, 0.0D, 15.0D, 6.0D, 16.0D, 29.0D, 16.0D);
        addBox(boxes, offset, 0.0D, 29.0D, -1.0D, 16.0D, 30.0D, 16.0D);

        addInclinedBox(boxes, offset, 0.0D, 23.33836D, -11.42274D, 16.0D, 26.35836D, 1.59726D);
        addInclinedBox(boxes, offset, 0.0D, 11.34836D, -2.41274D, 16.0D, 26.34836D, 1.58726D);
        addInclinedBox(boxes, offset, 14.0D, 10.33836D, -5.42274D, 16.0D, 26.35836D, -2.40274D);
        addInclinedBox(boxes, offset, 0.0D, 10.33836D, -5.42274D, 2.0D, 26.35836D, -2.40274D);

        addBox(boxes, offset, 0.0D, 30.0D, -1.0D, 2.0D, 31.0D, 16.0D);
        addBox(boxes, offset, 14.0D, 30.0D, -1.0D, 16.0D, 31.0D, 16.0D);
        addBox(boxes, offset, 2.0D, 30.0D, 0.0D, 14.0D, 31.0D, 0.125D);

        addBox(boxes, offset, 0.0D, 12.0D, -4.0D, 2.0D, 15.0D, -3.0D);
        addBox(boxes, offset, 0.0D, 11.0D, -4.0D, 2.0D, 12.0D, 0.0D);
        addBox(boxes, offset, 14.0D, 11.0D, -4.0D, 16.0D, 12.0D, 0.0D);
        addBox(boxes, offset, 14.0D, 12.0D, -4.0D, 16.0D, 15.0D, -3.0D);

        addBox(boxes, offset, 0.0D, 0.0D, 0.0D, 2.0D, 12.0D, 16.0D);
        addBox(boxes, offset, 14.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);
        addBox(boxes, offset, 2.0D, 0.0D, 1.0D, 14.0D, 12.0D, 16.0D);

        return boxes;
    }

    private static void addBox(final List<ShapeBox> boxes, final double offset, final double minX,
                               final double minY, final double minZ, final double maxX,
                               final double maxY, final double maxZ) {
        // Clips Y to the half. For example, Y 31 to 32 with offset 0 gives sliceMin 31 and
        // sliceMax 16, so the box is dropped, while offset 16 keeps it as 15 to 16. X and Z pass
        // through unclipped.
        final double sliceMin = Math.max(minY, offset);
        final double sliceMax = Math.min(maxY, offset + 16.0D);

        if (sliceMax > sliceMin)
            boxes.add(new ShapeBox(minX, sliceMin - offset, minZ, maxX, sliceMax - offset, maxZ));
    }

    // Tilts the box by 22.5 degrees around the X axis and approximates it with horizontal slices.
    private static void addInclinedBox(final List<ShapeBox> boxes, final double offset, final double minX,
                                       final double minY, final double minZ, final double maxX,
                                       final double maxY, final double maxZ) {
        final double radians = Math.toRadians(22.5D);
        final double sine = Math.sin(radians);
        final double cosine = Math.cos(radians);
        final double[] rotatedY = new double[4];
        final double[] rotatedZ = new double[4];
        // Corners of the Y-Z rectangle are listed in loop order, so index and nextIndex always
        // name one edge.
        final double[] originalY = {minY, minY, maxY, maxY};
        final double[] originalZ = {minZ, maxZ, maxZ, minZ};
        // These start at the far ends of the half. A box lying wholly outside the half therefore
        // ends with globalMin >= globalMax and produces no slices.
        double rotatedMinY = offset + 16.0D;
        double rotatedMaxY = offset;

        for (int index = 0; index < 4; index++) {
            rotatedY[index] = originalY[index] * cosine - (originalZ[index] - 8.0D) * sine;
            rotatedZ[index] = 8.0D + originalY[index] * sine + (originalZ[index] - 8.0D) * cosine;
            rotatedMinY = Math.min(rotatedMinY, rotatedY[index]);
            rotatedMaxY = Math.max(rotatedMaxY, rotatedY[index]);
        }

        final double globalMin = Math.max(rotatedMinY, offset);
        final double globalMax = Math.min(rotatedMaxY, offset + 16.0D);

        for (double sliceMin = globalMin; sliceMin < globalMax; ) {
            // Each slice ends at the next multiple of SLICE_HEIGHT, capped at globalMax. For
            // example, globalMin 16.3 gives slices from 16.3 to 17, then 17 to 18, and so on.
            final double sliceMax = Math.min((Math.floor(sliceMin / SLICE_HEIGHT) + 1.0D) * SLICE_HEIGHT, globalMax);
            double sliceMinZ = Double.POSITIVE_INFINITY;
            double sliceMaxZ = Double.NEGATIVE_INFINITY;

            for (int index = 0; index < 4; index++) {
                final int nextIndex = (index + 1) % 4;

                // The Z extent of the tilted rectangle within a slice comes from the corners
                // inside it plus the points where edges cross its bottom or top. The strict tests
                // below skip edges that only touch clipY, whose corner this inclusive test already
                // counts.
                if (rotatedY[index] >= sliceMin && rotatedY[index] <= sliceMax) {
                    sliceMinZ = Math.min(sliceMinZ, rotatedZ[index]);
                    sliceMaxZ = Math.max(sliceMaxZ, rotatedZ[index]);
                }

                for (final double clipY : new double[]{sliceMin, sliceMax}) {
                    if ((rotatedY[index] < clipY && rotatedY[nextIndex] > clipY)
                            || (rotatedY[index] > clipY && rotatedY[nextIndex] < clipY)) {
                        final double clipZ = rotatedZ[index] + (rotatedZ[nextIndex] - rotatedZ[index])
                                * (clipY - rotatedY[index]) / (rotatedY[nextIndex] - rotatedY[index]);
                        sliceMinZ = Math.min(sliceMinZ, clipZ);
                        sliceMaxZ = Math.max(sliceMaxZ, clipZ);
                    }
                }
            }

            // The slice's Y values are still in model space, and addBox subtracts offset again.
            if (sliceMaxZ > sliceMinZ)
                addBox(boxes, offset, minX, sliceMin, sliceMinZ, maxX, sliceMax, sliceMaxZ);

            sliceMin = sliceMax;
        }
    }

    private record ShapeBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        /**
         * Maps the north-frame box to a direction by swapping X and Z and mirroring them against
         * 16. Directions other than the three named fall to the unchanged default.
         */
        private class_265 rotate(final class_2350 direction) {
            return switch (direction) {
                case field_11034 -> class_2248.method_9541(16.0D - maxZ, minY, minX, 16.0D - minZ, maxY, maxX);
                case field_11035 -> class_2248.method_9541(16.0D - maxX, minY, 16.0D - maxZ, 16.0D - minX, maxY, 16.0D - minZ);
                case field_11039 -> class_2248.method_9541(minZ, minY, 16.0D - maxX, maxZ, maxY, 16.0D - minX);
                default -> class_2248.method_9541(minX, minY, minZ, maxX, maxY, maxZ);
            };
        }
    }
}
