/* Stand-in for JEI 4.x (mezz.jei.api.recipe.IRecipeCategoryRegistration): only what Borealis Expansion calls. */
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {

    void addRecipeCategories(IRecipeCategory... recipeCategories);

    IJeiHelpers getJeiHelpers();
}
