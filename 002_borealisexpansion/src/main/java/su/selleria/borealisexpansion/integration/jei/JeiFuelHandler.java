/*
 * Registers one JEI fuel category per FuelTypes value and fills each category with that type's
 * fuels, displayed through FuelWrapper.
 */
package su.selleria.borealisexpansion.integration.jei;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import su.selleria.borealisexpansion.core.energy.fuel.BaseFuel;
import su.selleria.borealisexpansion.integration.jei.category.FuelCategory;
import su.selleria.borealisexpansion.integration.jei.wrapper.FuelWrapper;
import su.selleria.borealisexpansion.util.enums.FuelTypes;

public class JeiFuelHandler {

    /**
     * Each category receives the type's icon stack, its language name and its JEI category id.
     */
    public static void registerCategories(IRecipeCategoryRegistration registry, IGuiHelper guiHelper) {
        for (FuelTypes type : FuelTypes.values()) {
            registry.addRecipeCategories(new FuelCategory(guiHelper, type.getStackIcon(), type.getLangJeiName(), type.getIdJeiCategory()));
        }
    }

    public static void register(IModRegistry registry) {
        for (FuelTypes type : FuelTypes.values()) {
            // Recipes and the BaseFuel wrapper factory are both registered under
            // FuelCategory.getId(type), so each type's fuels are tied to that type's category.
            registry.addRecipes(type.getAllFuels(), FuelCategory.getId(type));
            registry.handleRecipes(BaseFuel.class, FuelWrapper::new, FuelCategory.getId(type));
        }
    }

}
