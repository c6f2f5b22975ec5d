// Stand-in: Minecraft World: block states, block entities and entities by position, ticks,
// and the sounds, particles and dropped items it produced, kept in lists.
package net.minecraft;

import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
  private static final class_7696 VANILLA = new class_7697.class_7698("main").method_45395(class_2960.method_60656("vanilla"));
  private static final class_7225.class_7874 REGISTRIES = new class_7225.class_7874() {
  };
  public final boolean field_9236;
  public final class_5819 field_9229 = new class_5819();
  public final List<Sound> sounds = new ArrayList<>();
  public final List<Particle> particles = new ArrayList<>();
  public final List<Drop> drops = new ArrayList<>();
  public final List<class_2338> fluidTicks = new ArrayList<>();
  private final Map<class_2338, class_2680> states = new HashMap<>();
  private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
  private final List<class_1297> entities = new ArrayList<>();
  private final List<BlockTick> blockTicks = new ArrayList<>();
  private long time;
  protected class_1937(boolean isClient) { this.field_9236 = isClient; }
  public long method_8510() { return time; }

  public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

  public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

  public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

  public class_7699 method_45162() { return class_7699.method_45398(VANILLA); }

  public int method_31600() { return 320; }

  public int method_31607() { return -64; }
  public class_7225.class_7874 method_30349() { return REGISTRIES; }

  public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return method_30092(pos, state, flags, 512); }
  public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

  /** As the game: the old block's onStateReplaced, the new block entity, then the six neighbours' updateShape. */
  public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
    // Fixed limits of 320 and -64; Minecraft takes a world's top and bottom from its dimension
    // type.
    if (pos.method_10264() < method_31607() || pos.method_10264() >= method_31600()) return false;
    class_2680 old = method_8320(pos);
    if (old == state) return false;
    if (state.method_26215()) states.remove(pos);
    else states.put(pos, state);
    if (!field_9236) old.method_26204().method_9536(old, this, pos, state, (flags & 64) != 0);
    else if (!old.method_27852(state.method_26204())) blockEntities.remove(pos);

    if (state.method_26204() instanceof class_2343 provider && method_8320(pos) == state) {
      class_2586 blockEntity = blockEntities.get(pos);
      if (blockEntity != null && blockEntity.method_11017().method_20526(state)) {
        blockEntity.method_31664(state);
      } else {
        blockEntity = provider.method_10123(pos, state);
        if (blockEntity != null) method_8438(blockEntity);
        else blockEntities.remove(pos);
      }
    }

    // Only shape updates reach the neighbours; Minecraft's setBlockState also runs onBlockAdded,
    // neighbour updates, lighting and listener updates, none of which happen in this stub.
    if ((flags & 16) == 0 && maxUpdateDepth > 0) {
      for (class_2350 direction : class_2350.values()) {
        class_2338 neighborPos = pos.method_10093(direction);
        class_2680 neighbor = method_8320(neighborPos);
        class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), method_8320(pos), this, neighborPos, pos);
        if (updated != neighbor) {
          if (updated.method_26215()) {
            if (!field_9236) method_30093(neighborPos, (flags & 32) == 0, null, maxUpdateDepth - 1);
          } else { method_30092(neighborPos, updated, flags & -34, maxUpdateDepth - 1); }
        }
      }
    }
    return true;
  }

  /**
   * A fluid here always leaves a plain water block, where Minecraft places the fluid state's own
   * block, such as lava.
   */
  public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, fluidBlock(pos), 3 | (move ? 64 : 0)); }

  public boolean method_30093(class_2338 pos, boolean drop, class_1297 breaker, int maxUpdateDepth) {
    class_2680 state = method_8320(pos);
    if (state.method_26215()) return false;
    if (drop) class_2248.method_9511(state, this, pos, method_8321(pos), breaker, class_1799.field_8037);
    // Unlike Minecraft, no break world event (particles and sound) or game event is sent.
    return method_30092(pos, fluidBlock(pos), 3, maxUpdateDepth);
  }

  private class_2680 fluidBlock(class_2338 pos) {
    return method_8316(pos).method_15769() ? class_2246.field_10124.method_9564() : class_2246.field_10382.method_9564();
  }

  public void method_8438(class_2586 blockEntity) {
    blockEntity.method_31662(this);
    blockEntities.put(blockEntity.method_11016(), blockEntity);
  }

  public void method_8544(class_2338 pos) {
    class_2586 removed = blockEntities.remove(pos);
    if (removed != null) removed.method_11012();
  }

  /** The stand-in has no clients listening; block entity data reaches them through the update packet. */
  public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

  /** No comparators exist in the stand-in world. */
  public void method_8455(class_2338 pos, class_2248 block) {}

  /**
   * Delay and fluid are ignored and these ticks never run; positions are only gathered in
   * fluidTicks.
   */
  public void method_39281(class_2338 pos, class_3611 fluid, int delay) { fluidTicks.add(pos); }

  public void method_39279(class_2338 pos, class_2248 block, int delay) { blockTicks.add(new BlockTick(pos, block, time + delay)); }

  public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    sounds.add(new Sound(player, x, y, z, sound, category, volume, pitch));
  }

  public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    method_43128(player, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, sound, category, volume, pitch);
  }

  /**
   * Recorded on either side, while Minecraft's World.addParticle does nothing outside a client
   * world.
   */
  public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    particles.add(new Particle(particle, x, y, z, velocityX, velocityY, velocityZ));
  }

  public boolean method_8649(class_1297 entity) {
    entities.add(entity);
    return true;
  }

  public List<class_1657> method_18456() { return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList(); }

  /**
   * Tests each entity's position point, inclusive on every face; Minecraft tests its bounding box
   * against the box.
   */
  public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
    return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> !entity.method_31481()
        && entity.method_23317() >= box.field_1323 && entity.method_23317() <= box.field_1320
        && entity.method_23318() >= box.field_1322 && entity.method_23318() <= box.field_1325
        && entity.method_23321() >= box.field_1321 && entity.method_23321() <= box.field_1324).filter(predicate).toList();
  }

  /** One game tick: due scheduled block ticks, block entity tickers, then entity ticks. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void method_18765(BooleanSupplier shouldKeepTicking) {
    time++;
    List<BlockTick> due = blockTicks.stream().filter(tick -> tick.time() <= time).toList();
    blockTicks.removeAll(due);
    for (BlockTick tick : due) {
      class_2680 state = method_8320(tick.pos());
      if (state.method_27852(tick.block()) && this instanceof class_3218 serverWorld) {
        state.method_26204().method_9588(state, serverWorld, tick.pos(), field_9229);
      }
    }
    for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
      class_2680 state = method_8320(blockEntity.method_11016());
      if (!blockEntity.method_11015() && state.method_26204() instanceof class_2343 provider) {
        class_5558 ticker = provider.method_31645(this, state, blockEntity.method_11017());
        if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
      }
    }
    for (class_1297 entity : List.copyOf(entities)) { if (!entity.method_31481()) entity.method_5773(); }
    entities.removeIf(class_1297::method_31481);
  }

  void addDrop(double x, double y, double z, class_1799 stack) { drops.add(new Drop(x, y, z, stack)); }
  public record Sound(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
  public record Particle(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}
  public record Drop(double x, double y, double z, class_1799 stack) {}
  private record BlockTick(class_2338 pos, class_2248 block, long time) {}
}
