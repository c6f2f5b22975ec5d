/*
 * Draws the moving parts of an arcade block on top of its block model, driven by the block
 * entity's animation time. Each frame the time becomes a sine envelope that rises from 0 to 1 and
 * back over the 40-tick play. The envelope scales a lever wobble and two alternating button
 * presses, while a neon part is drawn at full brightness. Part model locations are derived from
 * the block's registry id, cached per block in ModelParts and also listed by getModelLocations.
 */
package com.peldafen.cobblefurnies.client.renderer.block;

import com.peldafen.cobblefurnies.block.ArcadeBlock;
import com.peldafen.cobblefurnies.block.entity.ArcadeBlockEntity;
import com.peldafen.cobblefurnies.client.model.CFClientModels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1059;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_778;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_827;

/**
 * Animates an arcade machine with synchronized server and client time.
 */
public class ArcadeBlockRenderer implements class_827<ArcadeBlockEntity> {

    private final class_778 modelRenderer;
    private final Map<class_2248, ModelParts> modelParts = new HashMap<>();

    public ArcadeBlockRenderer(class_5614.class_5615 context) {
        this.modelRenderer = context.method_32141().method_3350();
    }

    /**
     * Returns four locations for every ArcadeBlock in the block registry, in lever, first button,
     * second button, neon order.
     */
    public static List<class_2960> getModelLocations() {
        List<class_2960> locations = new ArrayList<>();
        for (class_2248 block : class_7923.field_41175) {
            if (block instanceof ArcadeBlock) {
                ModelParts parts = ModelParts.forBlock(block);
                locations.add(parts.lever());
                locations.add(parts.buttonOne());
                locations.add(parts.buttonTwo());
                locations.add(parts.neon());
            }
        }
        return locations;
    }

    @Override
    public void method_3569(ArcadeBlockEntity blockEntity, float partialTick, class_4587 poseStack, class_4597 buffers, int packedLight, int packedOverlay) {
        if (blockEntity.method_10997() == null) {
            return;
        }

        class_2680 state = blockEntity.method_11010();
        ModelParts parts = this.modelParts.computeIfAbsent(state.method_26204(), ModelParts::forBlock);
        float time = blockEntity.getAnimationTime(partialTick);
        // Example: time 0 gives 0, time 20 gives sin(pi/2) = 1, and time 40 would give 0 again; a
        // time of -1 gives 0, so idle parts rest in place.
        float envelope = time < 0.0F ? 0.0F : class_3532.method_15374(class_3532.field_29844 * time / ArcadeBlockEntity.PLAY_DURATION_TICKS);

        poseStack.method_22903();
        poseStack.method_22904(0.5, 0.0, 0.5);
        class_2350 facing = state.method_11654(ArcadeBlock.FACING);
        // Rotates about the block centre by 180 minus the facing's yaw, so a north-facing block
        // turns 0 degrees and a south-facing one 180.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - facing.method_10144()));
        poseStack.method_22904(-0.5, 0.0, -0.5);

        poseStack.method_22903();
        // Moves to the lever pivot at (11.5, 15.5, -0.5) sixteenths, tilts up to 12 degrees about
        // X and 10 about Z at different rates, then moves back so the tilt happens around that
        // pivot.
        poseStack.method_22904(0.71875, 0.96875, -0.03125);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(envelope * 12.0F * class_3532.method_15374(time * 0.55F)));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(envelope * 10.0F * class_3532.method_15374(time * 0.72F)));
        poseStack.method_22904(-0.71875, -0.96875, 0.03125);
        this.renderPart(parts.lever(), state, poseStack, buffers, class_1921.method_23576(class_1059.field_5275), packedLight, packedOverlay);
        poseStack.method_22909();

        this.renderButton(parts.buttonOne(), state, poseStack, buffers, packedLight, packedOverlay, envelope * Math.max(0.0F, class_3532.method_15374(time * 0.9F)));
        // The second button is offset by half a sine period and negative values clamp to 0, so at
        // most one button is pressed at a time.
        this.renderButton(parts.buttonTwo(), state, poseStack, buffers, packedLight, packedOverlay, envelope * Math.max(0.0F, class_3532.method_15374(time * 0.9F + class_3532.field_29844)));
        // 0xF000F0 is full block and sky light, so the neon ignores the surrounding light level.
        this.renderPart(parts.neon(), state, poseStack, buffers, class_1921.method_23026(class_1059.field_5275), 0xF000F0, packedOverlay);
        poseStack.method_22909();
    }

    @Override
    public boolean method_3563(ArcadeBlockEntity blockEntity) {
        // Keeps the renderer drawing even when the block entity's own position is outside the
        // view.
        return true;
    }

    private void renderButton(class_2960 model, class_2680 state, class_4587 poseStack, class_4597 buffers, int packedLight, int packedOverlay, float pressed) {
        poseStack.method_22903();
        // Sinks the part by up to half a sixteenth of a block; pressed 1 lowers it 0.03125.
        poseStack.method_22904(0.0, -pressed * (0.5 / 16.0), 0.0);
        this.renderPart(model, state, poseStack, buffers, class_1921.method_23576(class_1059.field_5275), packedLight, packedOverlay);
        poseStack.method_22909();
    }

    private void renderPart(class_2960 model, class_2680 state, class_4587 poseStack, class_4597 buffers, class_1921 renderType, int packedLight, int packedOverlay) {
        // Fetches the baked model on every call and draws it untinted with the given light and
        // overlay.
        this.modelRenderer.method_3367(poseStack.method_23760(), buffers.getBuffer(renderType), state, CFClientModels.getModel(model), 1.0F, 1.0F, 1.0F, packedLight, packedOverlay);
    }

    private record ModelParts(class_2960 lever, class_2960 buttonOne, class_2960 buttonTwo, class_2960 neon) {

        private static ModelParts forBlock(class_2248 block) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            // Keeps the block id's namespace and puts its path under block/arcade/, so a path of
            // arcade gives block/arcade/arcade_lever and so on.
            String path = "block/arcade/" + id.method_12832();
            return new ModelParts(
                    id.method_45136(path + "_lever"),
                    id.method_45136(path + "_button_1"),
                    id.method_45136(path + "_button_2"),
                    id.method_45136(path + "_neon")
            );
        }
    }
}
