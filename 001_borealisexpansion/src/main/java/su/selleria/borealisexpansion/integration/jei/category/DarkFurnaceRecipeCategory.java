/*
 * Lays out dark-furnace recipes for JEI: one input slot, two output slots for the resource and
 * catalyst, and an animated arrow drawn over a 128×44 background. The constructor builds the arrow
 * first and then the background, and both come from the same texture sheet. JEI calls setRecipe
 * for each recipe to fill the slots and keep a reference to it, and calls drawExtras on every
 * frame to paint the arrow on top.
 */
package su.selleria.borealisexpansion.integration.jei.category;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import su.selleria.borealisexpansion.integration.jei.wrapper.DarkFurnaceRecipeWrapper;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnace;

public class DarkFurnaceRecipeCategory implements IRecipeCategory<DarkFurnaceRecipeWrapper> {

	public static final String UID = "borealisexpansion:dark_furnace";
	private final IDrawableStatic bg;
	private IDrawableAnimated progress;
	
	RecipeDarkFurnace darkFurnaceRecipe;
	
	public DarkFurnaceRecipeCategory(IGuiHelper handler) {
		// The arrow drawable must exist before JEI's first drawExtras call, so it is built here in
		// the constructor.
		animation(handler);
		bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_dark_furnace.png"), 0, 0, 128, 44);
	}

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("category.dark_furnace.name");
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
    public void drawExtras(Minecraft mc) {
    	// Draws the arrow at (41,7). That places it between the input slot at x=22 and the first
    	// output slot at x=66.
    	progress.draw(mc, 41, 7);
    }

    @Override
    public void setRecipe(IRecipeLayout layout, DarkFurnaceRecipeWrapper recipe, IIngredients ingredients) {
    	// Holds the recipe most recently laid out. Each call overwrites it.
    	darkFurnaceRecipe = recipe.getRecipe();
        IGuiItemStackGroup isg = layout.getItemStacks();
        isg.init(0, true, 22, 4);
        isg.set(0, recipe.getRecipe().getInput());
        // Both outputs are non-input slots on the same row, 21 pixels apart: the resource at x=66
        // and the catalyst at x=87.
        isg.init(1, false, 66, 4);
        isg.set(1, recipe.getRecipe().getOutputResource());
        isg.init(2, false, 87, 4);
        isg.set(2, recipe.getRecipe().getOutputCatalyst());
    }
    
    protected void animation(IGuiHelper handler) {
        // Cuts a 23×11 arrow from x=144 of the sheet, to the right of the 128-wide background, and
        // fills it from the left over 150 ticks. Passing false makes it grow instead of shrink.
        progress = handler.drawableBuilder(new ResourceLocation("borealisexpansion","textures/gui/jei/jei_dark_furnace.png"), 144, 0, 23, 11).buildAnimated(150, IDrawableAnimated.StartDirection.LEFT, false);
    }
    
}
