// Stand-in: Minecraft AbstractBlock, with its Settings and AbstractBlockState.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import com.peldafen.cobblefurnies.mixin.BlockPropertiesAccessor;

import java.util.*;
import java.util.function.Function;

public abstract class class_4970 implements class_7695 {
  protected final class_2251 field_23155;
  protected class_4970(class_2251 settings) { this.field_23155 = settings; }
  protected abstract MapCodec<? extends class_2248> method_53969();
  protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return new MapCodec<>(factory); }
  public abstract class_1792 method_8389();

  public class_7699 method_45322() { return field_23155.requiredFeatures; }
  protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }

  protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
    return state;
  }

  protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    if (state.method_26204() instanceof class_2343 && !state.method_27852(newState.method_26204())) { world.method_8544(pos); }
  }

  protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

  protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
    return class_1269.field_5811;
  }

  protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
    return class_9062.field_47731;
  }

  /** Reads data/<ns>/loot_table/blocks/<path>.json: one stack for each item entry of each pool. */
  protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
    // The builder argument is ignored, so no loot context is applied: rolls, conditions, functions
    // and counts are all skipped, and only entries of type minecraft:item give a stack. The game
    // evaluates the whole loot table against that context.
    class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
    List<class_1799> drops = new ArrayList<>();
    JsonObject table = class_2966.readJson("data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json");
    if (table == null) return drops;
    for (JsonElement pool : table.getAsJsonArray("pools")) {
      for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
        JsonObject item = entry.getAsJsonObject();
        if ("minecraft:item".equals(item.get("type").getAsString())) {
          drops.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(item.get("name").getAsString()))));
        }
      }
    }
    return drops;
  }

  protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }
  /**
   * This only checks that the fluid state is empty. The game also requires that the outline shape
   * is not a full cube.
   */
  protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return state.method_26227().method_15769(); }
  protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
  protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
  protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
  protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
  /**
   * The path type is ignored here, and the only test is for an empty outline shape. The game
   * answers differently for each path type.
   */
  protected boolean method_9516(class_2680 state, class_10 type) { return method_9530(state, null, null, class_3726.method_16194()).method_1110(); }

  protected boolean method_9616(class_2680 state, class_1750 context) {
    return state.method_45474() && (context.method_8041().method_7960() || !context.method_8041().method_31574(method_8389()));
  }

  public static class class_2251 implements BlockPropertiesAccessor {
    class_7699 requiredFeatures = class_7699.method_45397();
    class_3619 pistonBehavior = class_3619.field_15974;
    boolean replaceable;
    public static class_2251 method_9637() { return new class_2251(); }

    public class_2251 method_50012(class_3619 behavior) {
      this.pistonBehavior = behavior;
      return this;
    }

    public class_2251 method_51371() {
      this.replaceable = true;
      return this;
    }

    public void cobblefurnies$setRequiredFeatures(class_7699 features) { this.requiredFeatures = features; }
  }

  public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
    protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries, class_2689<class_2248, class_2680> manager) {
      super(block, entries, manager);
    }

    private class_2680 self() { return (class_2680) this; }
    public class_2248 method_26204() { return field_24739; }
    public boolean method_27852(class_2248 block) { return field_24739 == block; }
    public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(class_7923.field_41175.method_10221(field_24739)); }
    public boolean method_26215() { return field_24739 == class_2246.field_10124; }
    public boolean method_45474() { return field_24739.field_23155.replaceable; }
    public boolean method_26166(class_1750 context) { return field_24739.method_9616(self(), context); }
    public class_2680 method_26186(class_2470 rotation) { return field_24739.method_9598(self(), rotation); }
    public class_2680 method_26185(class_2415 mirror) { return field_24739.method_9569(self(), mirror); }
    public class_3610 method_26227() { return field_24739.method_9545(self()); }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
      return field_24739.method_9530(self(), world, pos, class_3726.method_16194());
    }

    public boolean method_26184(class_4538 world, class_2338 pos) { return field_24739.method_9558(self(), world, pos); }
    public boolean method_26167(class_1922 world, class_2338 pos) { return field_24739.method_9579(self(), world, pos); }

    public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
      return field_24739.method_55765(stack, self(), world, hit.method_17777(), player, hand, hit);
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
      return field_24739.method_55766(self(), world, hit.method_17777(), player, hit);
    }

    public List<class_1799> method_26189(class_8567.class_8568 builder) { return field_24739.method_9560(self(), builder); }
  }
}
