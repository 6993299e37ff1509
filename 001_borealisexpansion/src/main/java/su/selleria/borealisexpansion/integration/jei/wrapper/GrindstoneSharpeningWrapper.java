/*
 * Describes a grindstone sharpening recipe to JEI as two inputs and no output, and prints its
 * level and chance. Both methods read the BaseSharpening held since construction.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import java.util.ArrayList;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;

public class GrindstoneSharpeningWrapper implements IRecipeWrapper {

    private final BaseSharpening recipe;

    public GrindstoneSharpeningWrapper(BaseSharpening recipe) {
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // Inputs keep a fixed order: recipe.getInput() at index 0, then the sharpening item stack
        // at index 1.
        ArrayList<ItemStack> items = new ArrayList<>();
        items.add(recipe.getInput());
        items.add(recipe.getSharpeningItemStack());
        ingredients.setInputs(VanillaTypes.ITEM,items);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // Level fills tip.1 and chance fills tip.2, on rows at y -2 and 8.
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.grindstone.tip.1",recipe.getLevel()), 24, -2, -1, true);
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.grindstone.tip.2",recipe.getChance()), 24, 8, -1, true);
    }

    public BaseSharpening getRecipe() {
        return recipe;
    }
}
