/* Stand-in for JEI 4.x (mezz.jei.api.recipe.IRecipeWrapper): only what Borealis Expansion calls. Drawing does nothing. */
package mezz.jei.api.recipe;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public interface IRecipeWrapper {

    void getIngredients(IIngredients ingredients);

    default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {}

    default List<String> getTooltipStrings(int mouseX, int mouseY) { return Collections.emptyList(); }

    default boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton) { return false; }
}
