/*
 * Draws a custom line outline for arcade blocks from geometry read out of a resource JSON. Each
 * resource reload replaces the geometry, leaving it null if the file is missing or invalid. render
 * reads the current geometry, picks the segments for the block's facing and emits one line per
 * segment relative to the camera. It returns false whenever it draws nothing.
 */
package com.peldafen.cobblefurnies.client.outline;

import com.google.gson.JsonParser;
import com.peldafen.cobblefurnies.CobbleFurnies;
import com.peldafen.cobblefurnies.block.ArcadeBlock;
import com.mojang.logging.LogUtils;

import java.io.Reader;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_4013;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.slf4j.Logger;

/**
 * Renders arcade machine outlines from a replaceable JSON file.
 */
public final class ArcadeOutlineRenderer implements class_4013 {

    public static final ArcadeOutlineRenderer INSTANCE = new ArcadeOutlineRenderer();

    private static final class_2960 OUTLINE = CobbleFurnies.id("outlines/arcade.json");
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Volatile so render calls see the geometry published by the latest reload.
     */
    private volatile ArcadeOutlineGeometry geometry;

    private ArcadeOutlineRenderer() {
    }

    @Override
    public void method_14491(class_3300 resourceManager) {
        // Cleared first so a failed load leaves no outline from an earlier resource set.
        this.geometry = null;

        try (Reader reader = resourceManager.getResourceOrThrow(OUTLINE).method_43039()) {
            this.geometry = ArcadeOutlineGeometry.fromJson(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception exception) {
            LOGGER.warn("Unable to load arcade outline {}", OUTLINE, exception);
        }
    }

    public boolean render(class_2680 state, class_2338 pos, double cameraX, double cameraY, double cameraZ, class_4587 poseStack, class_4588 consumer) {
        // Read once so a reload during this call cannot swap the geometry partway through.
        ArcadeOutlineGeometry outline = this.geometry;
        if (!(state.method_26204() instanceof ArcadeBlock) || outline == null) {
            return false;
        }

        class_2350 facing = state.method_11654(ArcadeBlock.FACING);
        // East, south and west map to 1, 2 and 3; north and any other value map to 0.
        int rotation = switch (facing) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };

        List<ArcadeOutlineGeometry.Segment> segments = outline.segments(rotation);
        if (segments.isEmpty()) {
            return false;
        }

        float offsetX = (float) (pos.method_10263() - cameraX);
        // An upper-half state draws from one block lower so both halves share the lower half's
        // origin; for example an upper half at y 65 with the camera at 64.5 gives -0.5.
        float offsetY = (float) (pos.method_10264() - cameraY - (state.method_11654(ArcadeBlock.HALF) == class_2756.field_12609 ? 1.0 : 0.0D));
        float offsetZ = (float) (pos.method_10260() - cameraZ);
        class_4587.class_4665 pose = poseStack.method_23760();

        // Each segment adds two vertices, start then end, in black at 40 percent alpha, with the
        // segment's normal on both.
        for (ArcadeOutlineGeometry.Segment segment : segments) {
            consumer.method_22918(pose.method_23761(), offsetX + (float) segment.startX(), offsetY + (float) segment.startY(), offsetZ + (float) segment.startZ())
                    .method_22915(0.0F, 0.0F, 0.0F, 0.4F)
                    .method_60831(pose, (float) segment.normalX(), (float) segment.normalY(), (float) segment.normalZ());
            consumer.method_22918(pose.method_23761(), offsetX + (float) segment.endX(), offsetY + (float) segment.endY(), offsetZ + (float) segment.endZ())
                    .method_22915(0.0F, 0.0F, 0.0F, 0.4F)
                    .method_60831(pose, (float) segment.normalX(), (float) segment.normalY(), (float) segment.normalZ());
        }

        return true;
    }
}
