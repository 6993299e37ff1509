/*
 * Keeps the washing recipe table: initRecipes fills RECIPES with two material conversions, then
 * snapshots their inputs into ITEMS_VALID. getRecipe does the lookups, and addRecipe and
 * removeRecipe update the map and ALL_RECIPES together.
 */
package su.selleria.borealisexpansion.recipe.washing;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHelper;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;

public class RecipeWashingHandler {

	/**
	 * Keys are compared with ItemStackHashingStrategy, so getRecipe can find a recipe from a
	 * different stack instance.
	 */
	public static TCustomHashMap<ItemStack, RecipeWashing> RECIPES = new TCustomHashMap<>(new ItemStackHashingStrategy());
	public static final ArrayList<RecipeWashing> ALL_RECIPES = new ArrayList<>();
	/**
	 * Stays null until initRecipes runs, and later addRecipe or removeRecipe calls do not refresh
	 * it.
	 */
	public static ItemStack[] ITEMS_VALID;

	public static void initRecipes() {
		RECIPES.clear();

		addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 4), new ItemStack(ItemRegistry.MATERIAL, 1, 0));
		addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 5), new ItemStack(ItemRegistry.MATERIAL, 1, 1));

		// Must follow the addRecipe calls so that the snapshot includes both inputs, metadata 4
		// and 5.
		ITEMS_VALID = getValidItem();
	}

	public static RecipeWashing getRecipe(ItemStack in) {
		return RECIPES.get(in);
	}

	public static void addRecipe(ItemStack in, ItemStack out) {
		// A duplicate input is rejected before the emptiness check, so the first recipe registered
		// for an input stays.
		if (RECIPES.containsKey(in)) {
			throw new IllegalArgumentException("Duplicate recipe tried to register");
		}

		if (CustomItemStackHelper.itemStacksIsEmpty(in, out))
			throw new IllegalArgumentException("Incoming item is empty");
		if (!CustomItemStackHelper.itemStacksIsEmpty(in, out)) {
			RecipeWashing recipeWashing = new RecipeWashing(in, out);
			RECIPES.put(in, recipeWashing);
			ALL_RECIPES.add(recipeWashing);
		}
	}

	public static void removeRecipe(ItemStack in) {
		if (CustomItemStackHelper.itemStacksIsEmpty(in))
			throw new IllegalArgumentException("Incoming item is empty");
		RecipeWashing recipeWashing = RECIPES.remove(in);
		ALL_RECIPES.remove(recipeWashing);
	}

	public static ItemStack[] getValidItem() {
		HashSet<ItemStack> validItems = new HashSet<>();
		for (RecipeWashing recipe : RECIPES.values()) {
			ItemStack input = recipe.getInput().func_77946_l();
			input.func_190920_e(1);
			validItems.add(input);
		}
		return validItems.toArray(new ItemStack[0]);
	}
}
