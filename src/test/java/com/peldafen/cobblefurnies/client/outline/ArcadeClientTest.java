/*
 * Checks the arcade's client side: which parts its block entity renderer draws, how they animate,
 * and the outline built from outlines/arcade.json through ArcadeOutlineGeometry and
 * ArcadeOutlineRenderer. draw renders one frame and reads back what the model renderer recorded;
 * outline draws a block outline and returns the vertices gathered in one render layer. The
 * geometry test parses JSON paths directly to check rotation, dropped repeats and rejected input.
 */
package com.peldafen.cobblefurnies.client.outline;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.peldafen.cobblefurnies.TestGame;
import com.peldafen.cobblefurnies.block.ArcadeBlock;
import com.peldafen.cobblefurnies.block.entity.ArcadeBlockEntity;
import com.peldafen.cobblefurnies.registry.CFBlockEntityTypes;
import com.peldafen.cobblefurnies.registry.CFBlocks;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Optional;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ArcadeClientTest {
  private final class_3218 world = TestGame.server();
  private final class_310 client = class_310.method_1551();
  private final class_2338 pos = new class_2338(0, 64, 0);

  private ArcadeBlockEntity placeArcade(float yaw) {
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    TestGame.place(TestGame.player(world, yaw), CFBlocks.ARCADE.get(), pos);
    return (ArcadeBlockEntity) world.method_8321(pos);
  }

  @SuppressWarnings("unchecked")
  private List<class_778.Drawn> draw(ArcadeBlockEntity arcade) {
    class_827<ArcadeBlockEntity> renderer = (class_827<ArcadeBlockEntity>) class_5616.method_32146(new class_5614.class_5615(client.method_1541()))
        .get(CFBlockEntityTypes.ARCADE.get());
    class_778 models = client.method_1541().method_3350();
    // The recording list is shared and only grows as parts are drawn, so it is cleared before each
    // frame.
    models.drawn.clear();
    // The light 0x00A000A0 is passed in so parts drawn with it can be told apart from a part drawn
    // with its own light.
    renderer.method_3569(arcade, 0.0F, new class_4587(), new class_4597(), 0x00A000A0, 0);
    return List.copyOf(models.drawn);
  }

  private List<class_4588.Vertex> outline(class_2680 state, class_2338 at) {
    class_4597 buffers = new class_4597();
    client.field_1769.method_22712(new class_4587(), buffers, null, 0.0, 0.0, 0.0, at, state);
    return buffers.getBuffer(class_1921.method_23594()).vertices;
  }

  @Test
  void rendererDrawsTheLoadedPartsAndMovesThemOnlyDuringPlay() {
    ArcadeBlockEntity arcade = placeArcade(180.0F);
    List<class_778.Drawn> idle = draw(arcade);
    // Four parts, each a different model and none of them the one method_4744 returns; the last
    // uses 0xF000F0 and the first uses the light passed in.
    assertEquals(4, idle.size());
    assertEquals(4, idle.stream().map(class_778.Drawn::model).distinct().filter(model -> model != client.method_1554().method_4744()).count());
    assertEquals(0xF000F0, idle.get(3).light());
    assertEquals(0x00A000A0, idle.get(0).light());

    // After 10 ticks of play the first two parts have moved, and 30 ticks later all four poses are
    // back to idle.
    arcade.startPlaying();
    TestGame.tick(world, 10);
    List<class_778.Drawn> playing = draw(arcade);
    assertNotEquals(idle.get(0).pose(), playing.get(0).pose());
    assertNotEquals(idle.get(1).pose(), playing.get(1).pose());
    TestGame.tick(world, 30);
    List<class_778.Drawn> after = draw(arcade);
    for (int part = 0; part < 4; part++) assertEquals(idle.get(part).pose(), after.get(part).pose());
  }

  @Test
  void outlineDrawsEachSegmentTurnedWithFacingForBothHalves() throws Exception {
    placeArcade(180.0F);
    class_2680 lower = world.method_8320(pos);
    List<class_4588.Vertex> drawn = outline(lower, pos);
    try (var reader = client.method_1478().getResourceOrThrow(com.peldafen.cobblefurnies.CobbleFurnies.id("outlines/arcade.json")).method_43039()) {
      // Each segment is drawn as a line of two vertices, so the count is twice the number of
      // segments for rotation 0.
      assertEquals(2 * ArcadeOutlineGeometry.fromJson(JsonParser.parseReader(reader).getAsJsonObject()).segments(0).size(), drawn.size());
    }
    // The upper half at its own position gives the same vertex positions as the lower half, while
    // a different FACING changes them.
    assertEquals(drawn.stream().map(class_4588.Vertex::position).toList(),
        outline(world.method_8320(pos.method_10084()), pos.method_10084()).stream().map(class_4588.Vertex::position).toList());
    assertNotEquals(drawn.stream().map(class_4588.Vertex::position).toList(),
        outline(lower.method_11657(ArcadeBlock.FACING, class_2350.field_11034), pos).stream().map(class_4588.Vertex::position).toList());
    // A plain block gets the normal box outline of 24 vertices.
    assertEquals(24, outline(class_2246.field_10340.method_9564(), pos).size());
  }

  @Test
  void missingOrMalformedOutlineLeavesTheVanillaOne() {
    class_2680 arcade = CFBlocks.ARCADE.get().method_9564();
    try {
      // With no resource found, the normal outline is drawn: 24 vertices for each box of the
      // arcade's shape.
      ArcadeOutlineRenderer.INSTANCE.method_14491(id -> Optional.empty());
      assertEquals(24 * arcade.method_26218(world, pos).method_1090().size(), outline(arcade, pos).size());
      // A paths value that is not an array makes render return false, which leaves the outline to
      // the normal drawing.
      ArcadeOutlineRenderer.INSTANCE.method_14491(id -> Optional.of(new class_3298(() -> new ByteArrayInputStream("{\"paths\": 3}".getBytes()))));
      assertFalse(ArcadeOutlineRenderer.INSTANCE.render(arcade, pos, 0, 0, 0, new class_4587(), new class_4588()));
    } finally {
      // Runs method_1521 even when an assertion fails, so the resources given here do not reach
      // other tests.
      client.method_1521();
    }
  }

  @Test
  void geometryTurnsQuarterWaysDropsRepeatedEdgesAndRejectsBadPaths() {
    // In sixteenths this is the x 1 edge from z 0 to 1, then the same edge back, then a repeated
    // point; the repeat and the zero-length step are dropped, leaving one segment.
    ArcadeOutlineGeometry geometry = ArcadeOutlineGeometry.fromJson(JsonParser.parseString("{\"paths\": [[[16, 0, 0], [16, 0, 16], [16, 0, 0], [16, 0, 0]]]}").getAsJsonObject());
    assertEquals(1, geometry.segments(0).size());
    ArcadeOutlineGeometry.Segment turned = geometry.segments(1).getFirst();
    // After one quarter turn the segment runs from (1, 1) to (0, 1) in block units, with normal
    // (-1, 0).
    assertEquals(List.of(1.0, 1.0, 0.0, 1.0, -1.0, 0.0), List.of(turned.startX(), turned.startZ(), turned.endX(), turned.endZ(), turned.normalX(), turned.normalZ()));
    // Quarter turns wrap around, so -1 returns the very same list object as 3.
    assertSame(geometry.segments(3), geometry.segments(-1));
    // A path with one point, points with two coordinates, and a NaN coordinate must each be
    // rejected.
    for (String bad : List.of("[[[0, 0, 0]]]", "[[[0, 0], [1, 1]]]", "[[[0, 0, 0], [NaN, 0, 0]]]")) {
      assertThrows(IllegalArgumentException.class, () -> ArcadeOutlineGeometry.fromJson(JsonParser.parseString("{\"paths\": " + bad + "}").getAsJsonObject()));
    }
  }
}
