/* Stand-in for JEI 4.x's internal mezz.jei.startup.JeiStarter: plays JEI's part for a @JEIPlugin class.
 * It makes the registration objects, calls the plugin's registerCategories then register, and, as JEI's
 * recipe registry does, makes each recipe's wrapper and asks it for its ingredients. Recipes of an unknown
 * category, or that no factory wraps, are logged and left out, as JEI does. */
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.gui.GuiHelper;
import mezz.jei.gui.recipes.RecipeLayout;
import mezz.jei.ingredients.Ingredients;

public class JeiStarter {

    public final ModRegistry registry = new ModRegistry(new GuiHelper());
    private final Map<String, List<IRecipeWrapper>> wrappers = new LinkedHashMap<>();
    private final Map<IRecipeWrapper, Ingredients> ingredients = new IdentityHashMap<>();

    public JeiStarter(Class<?> pluginClass) throws ReflectiveOperationException {
        if (!pluginClass.isAnnotationPresent(JEIPlugin.class) || !IModPlugin.class.isAssignableFrom(pluginClass))
            throw new IllegalArgumentException(pluginClass + " is not a @JEIPlugin IModPlugin");
        IModPlugin plugin = (IModPlugin) pluginClass.getDeclaredConstructor().newInstance();
        plugin.registerCategories(registry);
        plugin.register(registry);
        registry.recipes.forEach((uid, recipes) -> {
            if (!registry.categories.containsKey(uid)) {
                System.err.println("[JEI] No recipe category registered for recipeCategoryUid " + uid + ": " + recipes.size() + " recipes left out");
                return;
            }
            for (Object recipe : recipes) {
                IRecipeWrapper wrapper = registry.wrap(recipe, uid);
                if (wrapper == null) {
                    System.err.println("[JEI] No recipe wrapper for " + recipe + " in " + uid);
                    continue;
                }
                Ingredients recipeIngredients = new Ingredients();
                wrapper.getIngredients(recipeIngredients);
                ingredients.put(wrapper, recipeIngredients);
                wrappers.computeIfAbsent(uid, key -> new ArrayList<>()).add(wrapper);
            }
        });
    }

    /** The registered categories by uid, in registration order. */
    public Map<String, IRecipeCategory<?>> getCategories() { return Collections.unmodifiableMap(registry.categories); }

    /** The wrappers made for the recipes of a category, in the order the recipes were added. */
    public List<IRecipeWrapper> getRecipeWrappers(String recipeCategoryUid) {
        return Collections.unmodifiableList(wrappers.getOrDefault(recipeCategoryUid, Collections.emptyList()));
    }

    /** What the wrapper's getIngredients gave. */
    public Ingredients getIngredients(IRecipeWrapper wrapper) { return ingredients.get(wrapper); }

    public List<Object> getCatalysts(String recipeCategoryUid) {
        return Collections.unmodifiableList(registry.catalysts.getOrDefault(recipeCategoryUid, Collections.emptyList()));
    }

    public List<ModRegistry.ClickArea> getClickAreas() { return Collections.unmodifiableList(registry.clickAreas); }

    /** Shows a recipe as JEI does: its category lays it out in a fresh layout. */
    @SuppressWarnings("unchecked")
    public RecipeLayout showRecipe(String recipeCategoryUid, IRecipeWrapper wrapper) {
        RecipeLayout layout = new RecipeLayout();
        ((IRecipeCategory<IRecipeWrapper>) registry.categories.get(recipeCategoryUid)).setRecipe(layout, wrapper, ingredients.get(wrapper));
        return layout;
    }
}
