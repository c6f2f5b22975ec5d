// Stand-in: Minecraft BlockModelRenderer: records each model it is asked to draw.
package net.minecraft;

import org.joml.Matrix4f;

import java.util.ArrayList;
import java.util.List;

public final class class_778 {
  public final List<Drawn> drawn = new ArrayList<>();

  public void method_3367(class_4587.class_4665 entry, class_4588 consumer, class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay) {
    // This only records the call. The game renders the model's quads into the consumer.
    drawn.add(new Drawn(model, new Matrix4f(entry.method_23761()), consumer, light));
  }

  public record Drawn(class_1087 model, Matrix4f pose, class_4588 consumer, int light) {}
}
