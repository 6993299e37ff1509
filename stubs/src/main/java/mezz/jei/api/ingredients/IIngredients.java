/* Stand-in for JEI 4.x (mezz.jei.api.ingredients.IIngredients): only what Borealis Expansion calls.
 * Each input or output is a slot: a list of the ingredients that may stand there. */
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {

    <T> void setInput(IIngredientType<T> ingredientType, T input);

    /** One slot per element. */
    <T> void setInputs(IIngredientType<T> ingredientType, List<T> input);

    <T> void setOutput(IIngredientType<T> ingredientType, T output);

    <T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs);

    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
