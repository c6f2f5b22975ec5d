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
    // The vanilla outline: the twelve edges of each box of the block's shape.
    for (class_238 box : state.method_26218(null, pos).method_1090()) {
      double[] min = {box.field_1323, box.field_1322, box.field_1321};
      double[] max = {box.field_1320, box.field_1325, box.field_1324};
      for (int edge = 0; edge < 12; edge++) {
        int axis = edge / 4;
        double[] start = min.clone();
        if ((edge & 1) == 1) start[(axis + 1) % 3] = max[(axis + 1) % 3];
        if ((edge & 2) == 2) start[(axis + 2) % 3] = max[(axis + 2) % 3];
        double[] end = start.clone();
        end[axis] = max[axis];
        for (double[] point : new double[][] {start, end}) {
          // Each vertex gets only a position and a color. The game's outline also gives every
          // vertex a normal, which its line layer needs.
          lines.method_22918(matrices.method_23760().method_23761(), (float) (pos.method_10263() - cameraX + point[0]), (float) (pos.method_10264() - cameraY + point[1]),
              (float) (pos.method_10260() - cameraZ + point[2])).method_22915(0.0F, 0.0F, 0.0F, 0.4F);
        }
      }
    }
  }
}
