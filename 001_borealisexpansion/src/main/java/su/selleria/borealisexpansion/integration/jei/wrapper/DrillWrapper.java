/*
 * Shows a drill recipe in JEI as outputs only, the main drop followed by the additional drop.
 * drawInfo prints minimum and maximum values for each drop, and hovering a fixed box yields a
 * tooltip with the recipe's chance.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.recipe.drill.RecipeDrill;

public class DrillWrapper implements IRecipeWrapper {

    private final RecipeDrill recipe;

    public DrillWrapper(RecipeDrill recipe){
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients){
        // The list keeps the main drop at index 0 and the additional drop at index 1.
        ArrayList<ItemStack> list = new ArrayList<>();
        list.add(recipe.getMainDrop());
        list.add(recipe.getAdditionalDrop());
        ingredients.setOutputs(VanillaTypes.ITEM,list);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY){
        // text.1 formats both minimums and text.2 both maximums; by y the rows run minMain (-1),
        // maxMain (8), minAdditional (19), maxAdditional (28), which is not the order of these
        // calls.
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.drill.text.1", recipe.getMinMain()),24, -1,-1, true);
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.drill.text.1", recipe.getMinAdditional()),24, 19,-1, true);
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.drill.text.2", recipe.getMaxMain()),24, 8,-1, true);
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.drill.text.2",recipe.getMaxAdditional()),24, 28,-1, true);
    }

    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
        // With integer coordinates the box spans x 134 to 143 and y 1 to 10 inclusive: (134, 5)
        // gets the two lines, while (133, 5) gets the empty list.
        if(mouseX > 133 && mouseY > 0 && mouseX < 143+1 && mouseY < 10 +1){
            ArrayList<String> list = new ArrayList<>();
            list.add(I18n.func_135052_a("category.drill.text.3"));
            list.add(I18n.func_135052_a("category.drill.text.4",recipe.getChance()));
            return list;
        }
        return Collections.emptyList();
    }

    public RecipeDrill getRecipe() {
        return recipe;
    }
}
