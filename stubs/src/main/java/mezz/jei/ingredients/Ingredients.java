/* Stand-in for JEI 4.x's internal mezz.jei.ingredients.Ingredients: keeps a recipe's inputs and outputs per ingredient type. */
package mezz.jei.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

public class Ingredients implements IIngredients {

    private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
    private final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

    @Override
    public <T> void setInput(IIngredientType<T> ingredientType, T input) { setInputs(ingredientType, Collections.singletonList(input)); }

    @Override
    public <T> void setInputs(IIngredientType<T> ingredientType, List<T> input) { inputs.put(ingredientType, slots(input)); }

    @Override
    public <T> void setOutput(IIngredientType<T> ingredientType, T output) { setOutputs(ingredientType, Collections.singletonList(output)); }

    @Override
    public <T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs) { this.outputs.put(ingredientType, slots(outputs)); }

    @Override
    public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) { return get(inputs, ingredientType); }

    @Override
    public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) { return get(outputs, ingredientType); }

    /** Each element is a slot of its own; a null element is an empty slot. */
    private static List<List<?>> slots(List<?> ingredients) {
        List<List<?>> slots = new ArrayList<>();
        for (Object ingredient : ingredients) slots.add(ingredient == null ? Collections.emptyList() : Collections.singletonList(ingredient));
        return slots;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<List<T>> get(Map<IIngredientType<?>, List<List<?>>> map, IIngredientType<T> ingredientType) {
        return (List<List<T>>) (List<?>) map.getOrDefault(ingredientType, Collections.emptyList());
    }
}
