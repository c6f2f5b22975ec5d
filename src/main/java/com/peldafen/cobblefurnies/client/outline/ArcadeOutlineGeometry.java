/*
 * Parses a JSON outline made of polyline paths into a set of deduplicated edges, given in
 * sixteenths of a block. It precomputes the resulting line segments for four quarter-turn
 * rotations about the block's vertical centre. Callers then fetch a ready list by turn count
 * without recomputing.
 */
package com.peldafen.cobblefurnies.client.outline;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ArcadeOutlineGeometry {

  /**
   * Points are snapped to multiples of 1/PRECISION so coordinates that differ only by
   * floating-point noise from parsing or rotation compare equal.
   */
  private static final double PRECISION = 10_000_000.0D;

  private final List<List<Segment>> orientations;

  private ArcadeOutlineGeometry(Set<Edge> edges) {
    List<List<Segment>> rotated = new ArrayList<>(4);
    for (int turns = 0; turns < 4; turns++) {
      List<Segment> segments = new ArrayList<>(edges.size());
      for (Edge edge : edges) {
        Point start = edge.start().rotate(turns);
        Point end = edge.end().rotate(turns);
        double deltaX = end.x() - start.x();
        double deltaY = end.y() - start.y();
        double deltaZ = end.z() - start.z();
        double length = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
        // The normal fields hold the unit direction from start to end, obtained by dividing each
        // delta by the edge length.
        segments.add(new Segment(start.x(), start.y(), start.z(),
          end.x(), end.y(), end.z(),
          deltaX / length, deltaY / length, deltaZ / length));
      }
      rotated.add(List.copyOf(segments));
    }
    orientations = List.copyOf(rotated);
  }

  static ArcadeOutlineGeometry fromJson(JsonObject outline) {
    // The insertion-ordered set, together with edges stored smallest point first, drops an edge
    // listed twice in either direction; for example, [[0,0,0],[16,0,0]] and [[16,0,0],[0,0,0]]
    // both become Edge((0,0,0),(1,0,0)).
    Set<Edge> edges = new LinkedHashSet<>();
    for (JsonElement entry : outline.getAsJsonArray("paths")) {
      JsonArray path = entry.getAsJsonArray();
      if (path.size() < 2) {
        throw new IllegalArgumentException("Arcade outline paths must contain at least two points");
      }
      Point start = point(path.get(0).getAsJsonArray());
      for (int index = 1; index < path.size(); index++) {
        Point end = point(path.get(index).getAsJsonArray());
        // A repeated consecutive point adds no edge, but start still advances, so the path
        // continues from it.
        if (!start.equals(end)) {
          edges.add(start.compareTo(end) <= 0 ? new Edge(start, end) : new Edge(end, start));
        }
        start = end;
      }
    }
    return new ArcadeOutlineGeometry(edges);
  }

  List<Segment> segments(int quarterTurns) {
    // floorMod keeps negative counts in range, so -1 selects index 3 and 5 selects index 1.
    return orientations.get(Math.floorMod(quarterTurns, 4));
  }

  private static Point point(JsonArray values) {
    if (values.size() != 3) {
      throw new IllegalArgumentException("Arcade outline coordinates must contain three values");
    }
    double[] coordinates = new double[3];
    for (int index = 0; index < coordinates.length; index++) {
      coordinates[index] = values.get(index).getAsDouble();
      if (!Double.isFinite(coordinates[index])) {
        throw new IllegalArgumentException("Arcade outline coordinates must be finite");
      }
    }
    // Dividing by 16 converts pixel coordinates to block units, so 8 becomes 0.5.
    return new Point(coordinates[0] / 16.0D, coordinates[1] / 16.0D, coordinates[2] / 16.0D);
  }

  record Segment(double startX, double startY, double startZ,
                 double endX, double endY, double endZ,
                 double normalX, double normalY, double normalZ) {}

  private record Point(double x, double y, double z) implements Comparable<Point> {

    private Point {
      // Round to a fixed precision and turn -0.0 into 0.0 so equal points compare equal
      x = Math.rint(x * PRECISION) / PRECISION;
      y = Math.rint(y * PRECISION) / PRECISION;
      z = Math.rint(z * PRECISION) / PRECISION;
      x = x == 0.0D ? 0.0D : x;
      y = y == 0.0D ? 0.0D : y;
      z = z == 0.0D ? 0.0D : z;
    }

    private Point rotate(int turns) {
      return switch (turns) {
        // Each case maps the unit cube onto itself around the vertical centre line; one turn sends
        // (0, 0, 0.25) to (0.75, 0, 0).
        case 1 -> new Point(1.0D - z, y, x);
        case 2 -> new Point(1.0D - x, y, 1.0D - z);
        case 3 -> new Point(z, y, 1.0D - x);
        default -> this;
      };
    }

    @Override
    public int compareTo(Point other) {
      int comparison = Double.compare(x, other.x);
      if (comparison == 0) {
        comparison = Double.compare(y, other.y);
      }
      return comparison == 0 ? Double.compare(z, other.z) : comparison;
    }
  }

  private record Edge(Point start, Point end) {}
}
