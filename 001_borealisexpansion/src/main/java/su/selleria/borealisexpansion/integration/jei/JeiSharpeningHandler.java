/*
 * Registers grindstone recipes in JEI. For each sharpening type from SharpeningHandler it adds a
 * sharpening category and an upgrade category, then fills each with that type's recipes and
 * wrappers. register also gathers all those category ids, so the grindstone GUI and block can
 * point to all of them at once.
 */
package su.selleria.borealisexpansion.integration.jei;

import java.util.ArrayList;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.gui.GuiGrindstone;
import su.selleria.borealisexpansion.integration.jei.category.FuelCategory;
import su.selleria.borealisexpansion.integration.jei.category.GrindstoneSharpeningCategory;
import su.selleria.borealisexpansion.integration.jei.category.GrindstoneUpgradeCategory;
import su.selleria.borealisexpansion.integration.jei.wrapper.GrindstoneSharpeningWrapper;
import su.selleria.borealisexpansion.integration.jei.wrapper.GrindstoneUpgradeWrapper;
import su.selleria.borealisexpansion.registry.BlocksR;

public class JeiSharpeningHandler {
	
	public static void registerCategories(final IRecipeCategoryRegistration registry, IGuiHelper guiHelper) {
       for (BaseSharpeningType type : SharpeningHandler.getCollectionTypes()) {
            // Each type yields two categories, so n types give 2n categories.
            registry.addRecipeCategories(new GrindstoneSharpeningCategory(guiHelper, type.getInputItem(), type.getIdJeiCategory()));
            registry.addRecipeCategories(new GrindstoneUpgradeCategory(guiHelper, type.getInputItem(), type.getIdJeiCategory()));
       }
    }

   
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static void register(final IModRegistry registry) {
    	ArrayList<String> ids = new ArrayList<>();
    	
    	for (BaseSharpeningType type : SharpeningHandler.getCollectionTypes()) {
    		String idSharpening = GrindstoneSharpeningCategory.getId(type);
        	ids.add(idSharpening);
        	
        	registry.addRecipes(type.getAllSharpeners(), idSharpening);
        	// The wrapper is bound only to this type's sharpening id, so the same BaseSharpening
        	// class is registered once per type.
        	registry.handleRecipes(BaseSharpening.class, GrindstoneSharpeningWrapper::new, idSharpening);
        	
        	String idUpgrade = GrindstoneUpgradeCategory.getId(type);
        	ids.add(idUpgrade);
        	
        	registry.addRecipes(type.getAllUpgrades(), idUpgrade);
        	// Upgrade wrappers need the type as well as the recipe, so a lambda captures the
        	// loop's type instead of using a constructor reference.
        	registry.handleRecipes(BaseUpgrade.class, recipe -> new GrindstoneUpgradeWrapper(type, recipe), idUpgrade);
       	}
    	
    	// One 14 by 14 area at x 96, y 16 opens every sharpening and upgrade category collected in
    	// the loop.
    	registry.addRecipeClickArea(GuiGrindstone.class, 96, 16, 14, 14, ids.toArray(new String[1]));
    	// the fuel category is a catalyst target only, not a click area target
        ids.add(FuelCategory.getId(FuelTypes.DARK));
    	// Runs after the fuel id was added, so the grindstone block is a catalyst for every
    	// grindstone category and also for the dark fuel list.
    	registry.addRecipeCatalyst(new ItemStack(BlocksR.BLOCK_GRINDSTONE), ids.toArray(new String[0]));

    }


}
