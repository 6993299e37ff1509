/* Stand-in for JEI 4.x (mezz.jei.api.recipe.IRecipeWrapperFactory): only what Borealis Expansion calls. */
package mezz.jei.api.recipe;

@FunctionalInterface
public interface IRecipeWrapperFactory<T> {

    IRecipeWrapper getRecipeWrapper(T recipe);
}
