/* Stand-in for JEI 4.x (mezz.jei.api.recipe.IIngredientType): a kind of ingredient, e.g. VanillaTypes.ITEM. */
package mezz.jei.api.recipe;

public interface IIngredientType<T> {

    Class<? extends T> getIngredientClass();
}
