/* Stand-in for JEI 4.x (mezz.jei.api.recipe.IRecipeCategory): only what Borealis Expansion calls. Drawing does nothing. */
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public interface IRecipeCategory<T extends IRecipeWrapper> {

    String getUid();

    String getTitle();

    String getModName();

    IDrawable getBackground();

    /** May be null: JEI then shows the first catalyst. */
    default IDrawable getIcon() { return null; }

    default void drawExtras(Minecraft minecraft) {}

    /** Fills the layout's slots for one recipe; JEI calls it when the recipe is shown. */
    void setRecipe(IRecipeLayout recipeLayout, T recipeWrapper, IIngredients ingredients);
}
