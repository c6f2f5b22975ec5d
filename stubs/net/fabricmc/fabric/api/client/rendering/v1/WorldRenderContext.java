// Stand-in: Fabric API WorldRenderContext and its BlockOutlineContext.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.*;

/**
 * Fabric API's interface also has camera, world.
 */
public record WorldRenderContext(class_4587 matrixStack, class_4597 consumers) {
  public record BlockOutlineContext(class_4588 vertexConsumer, class_1297 entity, double cameraX, double cameraY, double cameraZ, class_2338 blockPos, class_2680 blockState) {}
}
