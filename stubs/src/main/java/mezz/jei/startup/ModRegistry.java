/* Stand-in for JEI 4.x's internal mezz.jei.startup.ModRegistry: keeps what a plugin registers
 * (categories by uid, recipes and wrapper factories per category, catalysts, click areas). */
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.gui.GuiHelper;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * One object here serves both the category phase and the recipe phase, while JEI hands plugins a
 * separate category registration before the mod registry.
 */
public class ModRegistry implements IRecipeCategoryRegistration, IModRegistry {

    private final IJeiHelpers jeiHelpers;
    final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<String, Map<Class<?>, IRecipeWrapperFactory<?>>> factories = new LinkedHashMap<>();
    final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    final List<ClickArea> clickAreas = new ArrayList<>();

    public ModRegistry(GuiHelper guiHelper) { jeiHelpers = () -> guiHelper; }

    @Override
    public IJeiHelpers getJeiHelpers() { return jeiHelpers; }

    @Override
    public void addRecipeCategories(IRecipeCategory... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            if (categories.putIfAbsent(category.getUid(), category) != null)
                throw new IllegalArgumentException("A recipe category with uid " + category.getUid() + " has already been registered");
        }
    }

    @Override
    public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
        this.recipes.computeIfAbsent(recipeCategoryUid, uid -> new ArrayList<>()).addAll(recipes);
    }

    @Override
    public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid) {
        factories.computeIfAbsent(recipeCategoryUid, uid -> new LinkedHashMap<>()).put(recipeClass, factory);
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids) {
        // No argument is checked here, so a null catalyst is stored as it is; JEI checks its
        // arguments and throws on a null one.
        for (String uid : recipeCategoryUids) catalysts.computeIfAbsent(uid, key -> new ArrayList<>()).add(catalystIngredient);
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids) {
        clickAreas.add(new ClickArea(guiContainerClass, xPos, yPos, width, height, recipeCategoryUids));
    }

    /** The wrapper the category's factory for the recipe's class (or a superclass) makes; a wrapper recipe is its own; else null. */
    @SuppressWarnings("unchecked")
    IRecipeWrapper wrap(Object recipe, String recipeCategoryUid) {
        for (Map.Entry<Class<?>, IRecipeWrapperFactory<?>> entry : factories.getOrDefault(recipeCategoryUid, Collections.emptyMap()).entrySet()) {
            if (entry.getKey().isInstance(recipe)) return ((IRecipeWrapperFactory<Object>) entry.getValue()).getRecipeWrapper(recipe);
        }
        return recipe instanceof IRecipeWrapper ? (IRecipeWrapper) recipe : null;
    }

    /** A rectangle of a GUI that, clicked, shows the recipes of the categories. */
    public static class ClickArea {
        public final Class<? extends GuiContainer> guiClass;
        public final int x, y, width, height;
        public final List<String> recipeCategoryUids;

        ClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... uids) {
            this.guiClass = guiClass;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.recipeCategoryUids = Collections.unmodifiableList(Arrays.asList(uids));
        }
    }
}
