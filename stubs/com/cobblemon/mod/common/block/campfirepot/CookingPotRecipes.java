// Stand-in: Cobblemon cooking pot recipes: a lookup of shapeless recipes over the recipe data this stand-in holds.
package com.cobblemon.mod.common.block.campfirepot;

import java.util.List;
import java.util.Optional;

import net.minecraft.*;

public final class CookingPotRecipes {
  private static final List<Recipe> RECIPES = List.of(
      new Recipe(List.of(class_2960.method_60655("cobblemon", "medicinal_leek"), class_2960.method_60655("cobblemon", "medicinal_leek")),
          class_2960.method_60655("cobblemon", "roasted_leek"), 1)
  );

  /** The result of the recipe whose ingredients are exactly the grid's non-empty stacks, one item each. */
  public static Optional<class_1799> find(List<class_1799> grid) {
    List<class_2960> held = grid.stream().filter(stack -> !stack.method_7960())
        .map(stack -> class_7923.field_41178.method_10221(stack.method_7909())).sorted(CookingPotRecipes::compare).toList();
    return RECIPES.stream()
        .filter(recipe -> recipe.ingredients().stream().sorted(CookingPotRecipes::compare).toList().equals(held))
        .findFirst()
        .map(recipe -> new class_1799(class_7923.field_41178.method_10223(recipe.result()), recipe.count()));
  }

  private static int compare(class_2960 first, class_2960 second) { return first.toString().compareTo(second.toString()); }
  private record Recipe(List<class_2960> ingredients, class_2960 result, int count) {}
}
