/* Stand-in for JEI 4.x (mezz.jei.api.IModRegistry): only what Borealis Expansion calls. */
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IModRegistry {

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    /** The factory makes the wrapper of every recipe of the category that is an instance of recipeClass. */
    <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);
}
