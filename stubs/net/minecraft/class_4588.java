// Stand-in: Minecraft VertexConsumer: records transformed vertices with their colour and normal.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
  public final List<Vertex> vertices = new ArrayList<>();

  public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
    Vector3f position = matrix.transformPosition(new Vector3f(x, y, z));
    vertices.add(new Vertex(position, new float[4], new Vector3f()));
    return this;
  }

  /**
   * Keeps the floats as given; the game turns each into an int from 0 to 255 by multiplying by
   * 255.
   */
  public class_4588 method_22915(float red, float green, float blue, float alpha) {
    float[] color = vertices.getLast().color();
    color[0] = red;
    color[1] = green;
    color[2] = blue;
    color[3] = alpha;
    return this;
  }

  public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
    entry.method_23762().transform(x, y, z, vertices.getLast().normal());
    return this;
  }

  public record Vertex(Vector3f position, float[] color, Vector3f normal) {}
}
