/*
 * Plugs the mod's machines into JEI. registerCategories creates the fixed machine categories, then
 * delegates the fuel and sharpening categories to helper classes. register then supplies recipe
 * lists, wrapper factories, catalyst blocks and GUI click areas, each keyed by a category id
 * string. JEI calls registerCategories before register, so every id used in register must belong
 * to a category created there.
 */
package su.selleria.borealisexpansion.integration.jei;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.gui.GuiDarkFurnace;
import su.selleria.borealisexpansion.gui.GuiDrill;
import su.selleria.borealisexpansion.gui.GuiDublicator;
import su.selleria.borealisexpansion.gui.GuiMixer;
import su.selleria.borealisexpansion.gui.GuiParticleCollector;
import su.selleria.borealisexpansion.gui.GuiWashing;
import su.selleria.borealisexpansion.integration.jei.category.CollectorCategory;
import su.selleria.borealisexpansion.integration.jei.category.DarkFurnaceRecipeCategory;
import su.selleria.borealisexpansion.integration.jei.category.DrillCategory;
import su.selleria.borealisexpansion.integration.jei.category.DublicatorCategory;
import su.selleria.borealisexpansion.integration.jei.category.FuelCategory;
import su.selleria.borealisexpansion.integration.jei.category.MixerRecipeCategory;
import su.selleria.borealisexpansion.integration.jei.category.WashingRecipeCategory;
import su.selleria.borealisexpansion.integration.jei.wrapper.CollectorWrapper;
import su.selleria.borealisexpansion.integration.jei.wrapper.DarkFurnaceRecipeWrapper;
import su.selleria.borealisexpansion.integration.jei.wrapper.DrillWrapper;
import su.selleria.borealisexpansion.integration.jei.wrapper.DublicatorWrapper;
import su.selleria.borealisexpansion.integration.jei.wrapper.MixerRecipeWrapper;
import su.selleria.borealisexpansion.integration.jei.wrapper.WashingRecipeWrapper;
import su.selleria.borealisexpansion.recipe.collector.RecipeCollector;
import su.selleria.borealisexpansion.recipe.collector.RecipeCollectorHandler;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnace;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrill;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicator;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixer;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashing;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;
import su.selleria.borealisexpansion.registry.BlockRegistry;
import su.selleria.borealisexpansion.util.enums.FuelTypes;

/**
 * The annotation lets JEI discover and instantiate this plugin.
 */
@JEIPlugin
public class JeiHandler implements IModPlugin {

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        // One GUI helper is shared by every category constructor, including those built by the
        // fuel and sharpening helpers.
        IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();

        registry.addRecipeCategories(
                new MixerRecipeCategory(guiHelper),
                new DarkFurnaceRecipeCategory(guiHelper),
                new WashingRecipeCategory(guiHelper),
                new CollectorCategory(guiHelper),
                new DrillCategory(guiHelper),
                new DublicatorCategory(guiHelper)
        );
        JeiFuelHandler.registerCategories(registry, guiHelper);
        JeiSharpeningHandler.registerCategories(registry, guiHelper);
    }

    @Override
    public void register(IModRegistry registry) {

        // Each ALL_RECIPES collection is placed under a literal id. These strings must equal the
        // uids of the categories constructed above, or JEI has no category to show the recipes in.
        registry.addRecipes(RecipeMixerHandler.ALL_RECIPES, "borealisexpansion:mixer");
        registry.addRecipes(RecipeWashingHandler.ALL_RECIPES, "borealisexpansion:washing");
        registry.addRecipes(RecipeCollectorHandler.ALL_RECIPES, "borealisexpansion:collector");
        registry.addRecipes(RecipeDrillHandler.ALL_RECIPES, "borealisexpansion:drill");
        registry.addRecipes(RecipeDarkFurnaceHandler.ALL_RECIPES, "borealisexpansion:dark_furnace");
        registry.addRecipes(RecipeDublicatorHandler.ALL_RECIPES, "borealisexpansion:dublicator");

        // handleRecipes tells JEI how to wrap each recipe class for display in the named category;
        // without a matching handler, JEI has no wrapper for that class.
        registry.handleRecipes(RecipeMixer.class, MixerRecipeWrapper::new, "borealisexpansion:mixer");
        registry.handleRecipes(RecipeWashing.class, WashingRecipeWrapper::new, "borealisexpansion:washing");
        registry.handleRecipes(RecipeCollector.class, CollectorWrapper::new, "borealisexpansion:collector");
        registry.handleRecipes(RecipeDrill.class, DrillWrapper::new, "borealisexpansion:drill");
        registry.handleRecipes(RecipeDarkFurnace.class, DarkFurnaceRecipeWrapper::new, "borealisexpansion:dark_furnace");
        registry.handleRecipes(RecipeDublicator.class, DublicatorWrapper::new, "borealisexpansion:dublicator");

        // Catalysts attach each machine block's item to its category, so the block appears as the
        // machine for those recipes and a lookup of its uses leads to them.
        registry.addRecipeCatalyst(new ItemStack(BlockRegistry.BLOCK_MIXER), "borealisexpansion:mixer");
        registry.addRecipeCatalyst(new ItemStack(BlockRegistry.BLOCK_WASHING), "borealisexpansion:washing");
        registry.addRecipeCatalyst(new ItemStack(BlockRegistry.BLOCK_PARTICLECOLLECTOR), "borealisexpansion:collector");
        registry.addRecipeCatalyst(new ItemStack(BlockRegistry.BLOCK_DRILL), "borealisexpansion:drill");
        registry.addRecipeCatalyst(new ItemStack(BlockRegistry.BLOCK_DARKFURNACE), "borealisexpansion:dark_furnace");
        registry.addRecipeCatalyst(new ItemStack(BlockRegistry.BLOCK_DUBLICATOR), "borealisexpansion:dublicator");

        // Click areas are rectangles in GUI coordinates given as x, y, width and height; this one
        // covers x 70 to 92 and y 39 to 49 on the mixer screen. Clicking it opens the listed
        // categories: mixer recipes plus the DARK fuel category.
        registry.addRecipeClickArea(GuiMixer.class, 70, 39, 23, 11, "borealisexpansion:mixer", FuelCategory.getId(FuelTypes.DARK));
        // A second mixer area, at x 113, opens the same categories.
        registry.addRecipeClickArea(GuiMixer.class, 113, 39, 23, 11, "borealisexpansion:mixer", FuelCategory.getId(FuelTypes.DARK));
        // The washing area lists no fuel category, so it opens washing recipes alone.
        registry.addRecipeClickArea(GuiWashing.class, 136, 14, 18, 60, "borealisexpansion:washing");
        registry.addRecipeClickArea(GuiParticleCollector.class, 73, 15, 60, 39, "borealisexpansion:collector", FuelCategory.getId(FuelTypes.DARK));
        registry.addRecipeClickArea(GuiDarkFurnace.class, 92, 39, 22, 11, "borealisexpansion:dark_furnace", FuelCategory.getId(FuelTypes.DARK));
        registry.addRecipeClickArea(GuiDrill.class, 91, 13, 24, 36, "borealisexpansion:drill", FuelCategory.getId(FuelTypes.DARK));
        // The dublicator area pairs its recipes with the FuelTypes.DIARK fuel category.
        registry.addRecipeClickArea(GuiDublicator.class, 80, 35, 45, 17, "borealisexpansion:dublicator", FuelCategory.getId(FuelTypes.DIARK));

        // The helpers add the fuel and sharpening recipes, wrappers, catalysts and click areas,
        // using category ids built from each enum value.
        JeiFuelHandler.register(registry);
        JeiSharpeningHandler.register(registry);
    }

}
