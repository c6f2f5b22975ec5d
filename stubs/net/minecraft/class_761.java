// Stand-in: Minecraft WorldRenderer: draws the block outline, giving Fabric's BLOCK_OUTLINE event its say first.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public final class class_761 {
  public void method_22712(class_4587 matrices, class_4597 consumers, class_1297 entity, double cameraX, double cameraY, double cameraZ, class_2338 pos, class_2680 state) {
    class_4588 lines = consumers.getBuffer(class_1921.method_23594());
    WorldRenderContext context = new WorldRenderContext(matrices, consumers);
    WorldRenderContext.BlockOutlineContext outline = new WorldRenderContext.BlockOutlineContext(lines, entity, cameraX, cameraY, cameraZ, pos, state);
    if (!WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(context, outline)) return;
    for (class_238 box : state.method_26218(entity == null ? null : entity.method_37908(), pos).method_1090()) {
      double x = pos.method_10263() - cameraX;
      double y = pos.method_10264() - cameraY;
      double z = pos.method_10260() - cameraZ;
      double[][] corners = {{box.field_1323, box.field_1320}, {box.field_1322, box.field_1325}, {box.field_1321, box.field_1324}};
      for (int axis = 0; axis < 3; axis++) {
        for (int a = 0; a < 2; a++) {
          for (int b = 0; b < 2; b++) {
            double[] start = new double[3];
            double[] end = new double[3];
            int first = (axis + 1) % 3;
            int second = (axis + 2) % 3;
            start[axis] = corners[axis][0];
            end[axis] = corners[axis][1];
            start[first] = end[first] = corners[first][a];
            start[second] = end[second] = corners[second][b];
            lines.method_22918(matrices.method_23760().method_23761(), (float) (x + start[0]), (float) (y + start[1]), (float) (z + start[2])).method_22915(0.0F, 0.0F, 0.0F, 0.4F);
            lines.method_22918(matrices.method_23760().method_23761(), (float) (x + end[0]), (float) (y + end[1]), (float) (z + end[2])).method_22915(0.0F, 0.0F, 0.0F, 0.4F);
          }
        }
      }
    }
  }
}
