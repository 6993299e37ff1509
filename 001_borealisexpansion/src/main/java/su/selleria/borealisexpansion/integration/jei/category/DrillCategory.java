/*
 * Lays out drill entries for JEI with no input slot. A main drop and an additional drop sit in two
 * output slots stacked at x=4 on a 144×50 background, with BLOCK_DRILL as the tab icon. JEI reads
 * the getters and then calls setRecipe once for each recipe wrapper.
 */
package su.selleria.borealisexpansion.integration.jei.category;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import su.selleria.borealisexpansion.integration.jei.wrapper.DrillWrapper;
import su.selleria.borealisexpansion.registry.BlocksR;

public class DrillCategory implements IRecipeCategory<DrillWrapper> {

	public static final String UID = "borealisexpansion:drill";
	private final IDrawableStatic bg;
	private final IDrawable icon;
	
	private DrillWrapper recipe;

	public DrillCategory(IGuiHelper handler) {
		bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_drill.png"), 0, 0, 144, 50);
		icon = handler.createDrawableIngredient(new ItemStack(BlocksR.BLOCK_DRILL));
	}

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("category.drill.name");
    }

    @Override
    public String getModName() {
        return "Borealis Expansion";
    }

    @Override
    public IDrawable getBackground() {
        return bg;
    }

    @Override
    public void setRecipe(IRecipeLayout layout, DrillWrapper recipe, IIngredients ingredients) {
    	// Keeps the wrapper last laid out. Each setRecipe call replaces it.
    	this.recipe = recipe;
    	
    	IGuiItemStackGroup isg = layout.getItemStacks();
    	// Both slots are created as outputs, so this layout shows no ingredient as something the
    	// drill takes in.
    	isg.init(0, false, 4, 0);
        isg.set(0, recipe.getRecipe().getMainDrop());
        // The second slot sits 20 pixels below the first, which keeps both inside the
        // 50-pixel-tall background.
        isg.init(1, false, 4, 20);
        isg.set(1, recipe.getRecipe().getAdditionalDrop());
    }
}
