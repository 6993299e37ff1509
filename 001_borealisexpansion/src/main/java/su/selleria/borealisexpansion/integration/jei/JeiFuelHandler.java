/*
 * Publishes each fuel type from FuelHandler in JEI. registerCategories builds a FuelCategory for
 * each type that has a stack icon, and register then files each type's fuels under
 * FuelCategory.getId(type), with FuelWrapper as their wrapper. JeiHandler calls the two methods in
 * that order.
 */
package su.selleria.borealisexpansion.integration.jei;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;
import ru.nikitavov.starngelib.core.energy.FuelHandler;

import su.selleria.borealisexpansion.integration.jei.category.FuelCategory;
import su.selleria.borealisexpansion.integration.jei.wrapper.FuelWrapper;

public class JeiFuelHandler {
	
	public static void registerCategories(final IRecipeCategoryRegistration registry, IGuiHelper guiHelper) {
        for(FuelType type : FuelHandler.getFuels()) {
        	// fuels without an icon get no category
        	if (type.getStackIcon() == null) {continue;}
            
            registry.addRecipeCategories(new FuelCategory(guiHelper, type.getStackIcon(), type.getLangJeiName(), type.getIdJeiCategory()));
        }
       
    }

    public static void register(final IModRegistry registry) {
        for(FuelType type : FuelHandler.getFuels()) {
        	// JeiHandler and JeiSharpeningHandler use the same FuelCategory.getId for their fuel
        	// click areas and catalysts, so those refer to categories made here.
        	registry.addRecipes(type.getAllFuels(), FuelCategory.getId(type));
            registry.handleRecipes(BaseFuel.class, FuelWrapper::new, FuelCategory.getId(type));
        }

        
    }
    
}
