/*
 * Presents a dark furnace recipe to JEI: the recipe's input and output stacks are set as
 * ingredients, and drawInfo prints its time, its power and, when it applies, its catalyst chance.
 * Every method reads the one recipe stored by the constructor.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;

import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnace;

public class DarkFurnaceRecipeWrapper implements IRecipeWrapper {

    private final RecipeDarkFurnace recipe;

    public DarkFurnaceRecipeWrapper(RecipeDarkFurnace recipe){
        this.recipe = recipe;
    }


    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputs(VanillaTypes.ITEM, recipe.getInputs());
        ingredients.setOutputs(VanillaTypes.ITEM,recipe.getOutputs());
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // Nothing is drawn when no recipe is held.
        if(recipe != null) {
            String energyAbbreviation = I18n.func_135052_a("energy.dark.abbreviation");
            // Time is divided by 20.0 in floating point, so a time of 30 shows as 1.5 rather than
            // 1.
            minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.dark_furnace.tip1", recipe.getTime() / 20.0), 12, 25, -1, true);
            // The power value and the abbreviation from energy.dark.abbreviation fill the two
            // arguments of tip2.
            minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.dark_furnace.tip2", recipe.getPower(), energyAbbreviation), 12, 35, -1, true);
            // The catalyst line needs all three tests to pass: a catalyst stack exists, its item
            // is not Items.field_190931_a, and the chance is above zero; a chance of 0 hides the
            // line.
            if (recipe.getOutputCatalyst() != null && !recipe.getOutputCatalyst().func_77973_b().equals(Items.field_190931_a) && recipe.getCatalystChance() > 0) {
                minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.dark_furnace.tip3", recipe.getCatalystChance()), 87, 25, -1, true);
            }
        }
    }

    /**
     * Adds nothing of its own; every click goes to the interface's default handling.
     */
    @Override
    public boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton) {
        return IRecipeWrapper.super.handleClick(minecraft, mouseX, mouseY, mouseButton);
    }

    public RecipeDarkFurnace getRecipe() {
        return recipe;
    }
}
