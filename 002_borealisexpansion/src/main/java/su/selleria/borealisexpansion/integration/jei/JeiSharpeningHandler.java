/*
 * Registers JEI categories and recipes for grindstone sharpening and upgrades, two categories per
 * SharpeningTypes value, then ties them all to the grindstone block and its GUI.
 */
package su.selleria.borealisexpansion.integration.jei;

import java.util.ArrayList;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.gui.GuiGrindstone;
import su.selleria.borealisexpansion.integration.jei.category.FuelCategory;
import su.selleria.borealisexpansion.integration.jei.category.GrindstoneSharpeningCategory;
import su.selleria.borealisexpansion.integration.jei.category.GrindstoneUpgradeCategory;
import su.selleria.borealisexpansion.integration.jei.wrapper.GrindstoneSharpeningWrapper;
import su.selleria.borealisexpansion.integration.jei.wrapper.GrindstoneUpgradeWrapper;
import su.selleria.borealisexpansion.registry.BlockRegistry;
import su.selleria.borealisexpansion.util.enums.FuelTypes;
import su.selleria.borealisexpansion.util.enums.SharpeningTypes;

public class JeiSharpeningHandler {

    public static void registerCategories(IRecipeCategoryRegistration registry, IGuiHelper guiHelper) {
        for (SharpeningTypes type : SharpeningTypes.values()) {
            // Both categories of a type get the same icon stack and the same getIdJeiCategory
            // value; register addresses them through their own getId methods.
            registry.addRecipeCategories(new GrindstoneSharpeningCategory(guiHelper, type.getStackIcon(), type.getIdJeiCategory()));
            registry.addRecipeCategories(new GrindstoneUpgradeCategory(guiHelper, type.getStackIcon(), type.getIdJeiCategory()));
        }
    }

    public static void register(IModRegistry registry) {
        // Collects every sharpening and upgrade category id, two per type, for the shared catalyst
        // and the click area below.
        ArrayList<String> ids = new ArrayList<>();
        for (SharpeningTypes type : SharpeningTypes.values()) {
            String idSharpening = GrindstoneSharpeningCategory.getId(type);
            ids.add(idSharpening);
            // Sharpeners and upgrades come from the type's sharpening type and are wrapped as
            // BaseSharpening and BaseUpgrade respectively.
            registry.addRecipes(type.getSharpeningType().getAllSharpeners(), idSharpening);
            registry.handleRecipes(BaseSharpening.class, GrindstoneSharpeningWrapper::new, idSharpening);

            String idUpgrade = GrindstoneUpgradeCategory.getId(type);
            ids.add(idUpgrade);
            registry.addRecipes(type.getSharpeningType().getAllUpgrades(), idUpgrade);
            registry.handleRecipes(BaseUpgrade.class, GrindstoneUpgradeWrapper::new, idUpgrade);
        }
        // The catalyst is added before the dark fuel id is appended, so the grindstone block is a
        // catalyst only for the sharpening and upgrade categories.
        registry.addRecipeCatalyst(new ItemStack(BlockRegistry.BLOCK_GRINDSTONE), ids.toArray(new String[0]));
        ids.add(FuelCategory.getId(FuelTypes.DARK));
        // The 14 by 14 area at x 96, y 16 on the grindstone screen opens every sharpening and
        // upgrade category plus the DARK fuel category.
        registry.addRecipeClickArea(GuiGrindstone.class, 96, 16, 14, 14, ids.toArray(new String[0]));
    }

}
