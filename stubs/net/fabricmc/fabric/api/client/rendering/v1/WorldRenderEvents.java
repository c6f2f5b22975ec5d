// Stand-in: Fabric API WorldRenderEvents: BLOCK_OUTLINE, where returning false keeps the vanilla outline from drawing.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
  public static final Event<BlockOutline> BLOCK_OUTLINE = new Event<>(listeners -> (context, outline) -> {
    for (BlockOutline listener : listeners) { if (!listener.onBlockOutline(context, outline)) return false; }
    return true;
  });

  @FunctionalInterface
  public interface BlockOutline {
    boolean onBlockOutline(WorldRenderContext worldRenderContext, WorldRenderContext.BlockOutlineContext blockOutlineContext);
  }
}
