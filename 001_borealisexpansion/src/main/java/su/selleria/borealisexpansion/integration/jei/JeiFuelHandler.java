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
        for(FuelType fuel : FuelHandler.getFuels()) {
        	// fuels without an icon get no category
        	if (fuel.getStackIcon() == null) {continue;}
            
            registry.addRecipeCategories(new FuelCategory(guiHelper, fuel.getStackIcon(), fuel.getLangJeiName(), fuel.getIdJeiCategory()));
        }
       
    }

    public static void register(final IModRegistry registry) {
        for(FuelType fuel : FuelHandler.getFuels()) {
        	registry.addRecipes(fuel.getAllFuels(), FuelCategory.getId(fuel));
            registry.handleRecipes(BaseFuel.class, FuelWrapper::new, FuelCategory.getId(fuel));
        }

        
    }
    
}
