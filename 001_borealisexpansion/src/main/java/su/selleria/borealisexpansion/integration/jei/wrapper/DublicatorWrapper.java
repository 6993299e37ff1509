/*
 * Describes a dublicator recipe for JEI: one input stack and one output stack, text lines for time
 * and power, and a hover box whose tooltip lists the chances of a second and a third drop. Every
 * method reads the recipe given to the constructor.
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

import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicator;

public class DublicatorWrapper implements IRecipeWrapper {

    private final RecipeDublicator recipe;

    public DublicatorWrapper(RecipeDublicator recipe){
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setOutput(VanillaTypes.ITEM,recipe.getOutput());
        ingredients.setInput(VanillaTypes.ITEM,recipe.getInput());
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // The abbreviation comes from the fixed key energy.diark.abbreviation and is the second
        // argument of text.2.
        String energyAbbreviation = I18n.func_135052_a("energy.diark.abbreviation");
        // Dividing by 20.0d keeps fractions: a time of 50 gives 2.5.
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.dublicator.text.1",recipe.getTime() / 20.0d),24,4, -1, true);
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.dublicator.text.2", recipe.getPower(),energyAbbreviation),24,12, -1, true);
    }

    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
        // The box spans x 133 to 143 and y 0 to 10 inclusive; outside it an immutable empty list
        // is returned.
        if(mouseX > 132 && mouseY > -1 && mouseX < 143+1 && mouseY < 10 +1){
            ArrayList<String> list = new ArrayList<>();
            list.add(I18n.func_135052_a("category.dublicator.tip.1",recipe.getChanceSecondDrop()));
            list.add(I18n.func_135052_a("category.dublicator.tip.2",recipe.getChanceThirdDrop()));
            return list;
        }
        return Collections.emptyList();
    }

    public RecipeDublicator getRecipe() {
        return recipe;
    }
}
