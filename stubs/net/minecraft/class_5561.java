// Stand-in: Minecraft ViewerCountManager: counts the players that have a container open.
package net.minecraft;

public abstract class class_5561 {
  private int viewerCount;
  protected abstract void method_31681(class_1937 world, class_2338 pos, class_2680 state);
  protected abstract void method_31683(class_1937 world, class_2338 pos, class_2680 state);
  protected abstract void method_31682(class_1937 world, class_2338 pos, class_2680 state, int oldViewerCount, int newViewerCount);
  protected abstract boolean method_31679(class_1657 player);

  public void method_31684(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
    int old = viewerCount++;
    if (old == 0) {
      method_31681(world, pos, state);
      world.method_39279(pos, state.method_26204(), 5);
    }
    method_31682(world, pos, state, old, viewerCount);
  }

  public void method_31685(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) {
    int old = viewerCount--;
    if (viewerCount == 0) method_31683(world, pos, state);
    method_31682(world, pos, state, old, viewerCount);
  }

  public void method_31686(class_1937 world, class_2338 pos, class_2680 state) {
    // This counts all players in the world that pass method_31679. The game counts only
    // non-spectating players near pos. Unlike the game, no container open or close game event is
    // emitted here.
    int count = (int) world.method_18456().stream().filter(this::method_31679).count();
    int old = viewerCount;
    if (old != count) {
      if (count > 0 && old == 0) method_31681(world, pos, state);
      else if (count == 0) method_31683(world, pos, state);
      viewerCount = count;
      method_31682(world, pos, state, old, count);
    }
    if (count > 0) world.method_39279(pos, state.method_26204(), 5);
  }

}
