/*
 * Stores washing recipes that turn one input stack into one output, looked up in RECIPES by input
 * stack under ItemStackHashingStrategy. ALL_RECIPES lists each registered recipe. ITEMS_VALID is
 * computed only at the end of initRecipes, so later addRecipe or removeRecipe calls leave it
 * unchanged.
 */
package su.selleria.borealisexpansion.recipe.washing;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHelper;
import ru.nikitavov.starngelib.util.itemstackutil.ItemStackHashingStrategy;

import su.selleria.borealisexpansion.registry.ItemsR;

public class RecipeWashingHandler {

	public static final ArrayList<RecipeWashing> ALL_RECIPES = new ArrayList<>();
	public static TCustomHashMap<ItemStack, RecipeWashing> RECIPES = new TCustomHashMap<>( new ItemStackHashingStrategy() );
	public static ItemStack[] ITEMS_VALID;

	public static void initRecipes() {
		RECIPES.clear();
		addRecipe(new ItemStack( ItemsR.MATERIAL, 1, 4 ), new ItemStack(ItemsR.MATERIAL, 1, 0 ));
		addRecipe(new ItemStack( ItemsR.MATERIAL, 1, 5 ), new ItemStack(ItemsR.MATERIAL, 1, 1 ));

		ITEMS_VALID = getValidItem();
	}

	public static RecipeWashing getRecipe(ItemStack in) {
		return RECIPES.get( in );
	}

	public static void addRecipe(ItemStack in, ItemStack out) {
		// The duplicate check runs before the empty check, so an empty input that is already
		// registered is reported as a duplicate.
		if (RECIPES.containsKey( in )) throw new IllegalArgumentException( "Duplicate recipe tried to register" );
		if( CustomItemStackHelper.itemStacksIsEmpty( in, out ) ) throw new IllegalArgumentException( "Incoming item is empty" );
		if( !CustomItemStackHelper.itemStacksIsEmpty( in, out ) ){
			final RecipeWashing recipeWashing = new RecipeWashing( in, out );
			RECIPES.put( in, recipeWashing );
			ALL_RECIPES.add( recipeWashing );
		}
	}

	public static void removeRecipe(ItemStack in) {
		if( CustomItemStackHelper.itemStacksIsEmpty( in ) ) throw new IllegalArgumentException( "Incoming item is empty" );
		// If in has no recipe, remove returns null and the list removal then matches nothing.
		final RecipeWashing recipeWashing = RECIPES.remove( in );
		ALL_RECIPES.remove( recipeWashing );
	}


	public static ItemStack[] getValidItem(){
		final  HashSet<ItemStack> validItems = new HashSet<>();
		for (final RecipeWashing recipe : RECIPES.values()) {
			// The copy is taken before the count is set to 1, so the input stored in the recipe
			// keeps its own count.
			final ItemStack input = recipe.getInput().func_77946_l();
			input.func_190920_e( 1 );
			validItems.add( input );
		}

		return validItems.toArray(new ItemStack[0]);
	}
}
