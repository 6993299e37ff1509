/*
 * Maps a dimension's integer id, read through func_186068_a, to the item a collector yields there,
 * and also keeps each registered recipe in a list. initRecipes registers the overworld, the nether
 * and the end with MATERIAL metadata 8, 9 and 10.
 */
package su.selleria.borealisexpansion.recipe.collector;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.world.DimensionType;

import su.selleria.borealisexpansion.registry.ItemRegistry;

public class RecipeCollectorHandler {

    public static final TIntObjectHashMap<RecipeCollector> RECIPES = new TIntObjectHashMap<>();
    public static final ArrayList<RecipeCollector> ALL_RECIPES = new ArrayList<>();

    public static void initRecipes() {
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 8), DimensionType.OVERWORLD);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 9), DimensionType.NETHER);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 10), DimensionType.THE_END);
    }

    /**
     * Returns null for a dimension whose id has no entry.
     */
    public static RecipeCollector getRecipe(DimensionType dimensionType) {
        return RECIPES.get(dimensionType.func_186068_a());
    }

    public static void addRecipe(ItemStack item, DimensionType dimensionType) {
        RecipeCollector recipeCollector = new RecipeCollector(item, dimensionType.func_186068_a());
        // put replaces any recipe already stored under the same id, while ALL_RECIPES gains an
        // entry on every call.
        RECIPES.put(dimensionType.func_186068_a(), recipeCollector);
        ALL_RECIPES.add(recipeCollector);
    }
}
