/*
 * Adapts a collector recipe for JEI: the recipe's item is set as the only output, with no inputs,
 * and drawInfo writes one line naming the recipe's world.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

import su.selleria.borealisexpansion.recipe.collector.RecipeCollector;

public class CollectorWrapper implements IRecipeWrapper {

    private final RecipeCollector recipe;

    public CollectorWrapper(RecipeCollector recipe){
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients){
        ingredients.setOutput(VanillaTypes.ITEM, recipe.getItem());
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // The world id is appended to the key, so an id of 1 looks up category.collector.world.1;
        // that text then fills the argument of category.collector.text.
        String worldName = I18n.func_135052_a("category.collector.world." + recipe.getWorldId());
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.collector.text", worldName), 24, 9, -1, true);
    }

    public RecipeCollector getRecipe() {
        return recipe;
    }
}
