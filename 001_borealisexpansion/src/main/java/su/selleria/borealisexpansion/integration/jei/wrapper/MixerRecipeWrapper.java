/*
 * Hands a mixer recipe to JEI as item inputs and one item output, and keeps the recipe for callers
 * that need more than the ingredients.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import su.selleria.borealisexpansion.recipe.mixer.RecipeMixer;

public class MixerRecipeWrapper implements IRecipeWrapper {

    private final RecipeMixer recipe;

    public MixerRecipeWrapper(RecipeMixer recipe){
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // Inputs are passed as a list, one entry for each input of the recipe.
        ingredients.setInputs(VanillaTypes.ITEM, recipe.getInputs());
        ingredients.setOutput(VanillaTypes.ITEM, recipe.getOutput());
    }

    public RecipeMixer getRecipe() {
        return recipe;
    }
}
