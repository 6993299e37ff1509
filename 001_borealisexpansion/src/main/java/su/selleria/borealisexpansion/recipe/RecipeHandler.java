/*
 * Runs the recipe setup of six machine handlers in one fixed order by calling each one's static
 * initRecipes. Each handler fills its own static tables, so this is the one call to make before
 * any recipe lookup.
 */
package su.selleria.borealisexpansion.recipe;

import su.selleria.borealisexpansion.recipe.collector.RecipeCollectorHandler;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;

public class RecipeHandler {

    public static void initRecipes() {
        RecipeMixerHandler.initRecipes();
        RecipeWashingHandler.initRecipes();
        RecipeDrillHandler.initRecipes();
        RecipeDarkFurnaceHandler.initRecipes();
        RecipeDublicatorHandler.initRecipes();
        RecipeCollectorHandler.initRecipes();
    }
}
