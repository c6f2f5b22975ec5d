// Stand-in: DataFixerUpper MapCodec: holds the factory that builds the block from its settings.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
  private final Function<?, A> factory;
  public MapCodec(Function<?, A> factory) { this.factory = factory; }
}
