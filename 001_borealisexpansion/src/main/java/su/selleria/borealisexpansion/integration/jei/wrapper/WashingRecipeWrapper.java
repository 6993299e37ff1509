/*
 * Hands a washing recipe to JEI as one item input and one item output; the recipe itself stays
 * reachable through getRecipe.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import su.selleria.borealisexpansion.recipe.washing.RecipeWashing;

public class WashingRecipeWrapper implements IRecipeWrapper {

    private final RecipeWashing recipe;

    public WashingRecipeWrapper(RecipeWashing recipe){
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // This is a single input, unlike the mixer wrapper, which passes a list.
        ingredients.setInput(VanillaTypes.ITEM, recipe.getInput());
        ingredients.setOutput(VanillaTypes.ITEM, recipe.getOutput());
    }

    public RecipeWashing getRecipe() {
        return recipe;
    }
}
