// Stand-in: Minecraft DefaultedList: a fixed-size list that clears to its default.
package net.minecraft;

import java.util.*;

public final class class_2371<E> extends AbstractList<E> {
  private final List<E> delegate;
  private final E initial;

  private class_2371(List<E> delegate, E initial) {
    this.delegate = delegate;
    this.initial = initial;
  }

  public static <E> class_2371<E> method_10213(int size, E initial) {
    return new class_2371<>(new ArrayList<>(Collections.nCopies(size, initial)), initial);
  }

  public E get(int index) { return delegate.get(index); }

  /**
   * Accepts null, where Minecraft's DefaultedList rejects a null element.
   */
  public E set(int index, E element) { return delegate.set(index, element); }

  public int size() { return delegate.size(); }

  public void clear() { Collections.fill(delegate, initial); }
}
