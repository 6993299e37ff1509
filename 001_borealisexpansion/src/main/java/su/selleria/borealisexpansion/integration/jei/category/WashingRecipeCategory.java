/*
 * Lays out washing recipes for JEI as one input, one output and an animated indicator between them
 * on a 72×26 background. The constructor builds the indicator. drawExtras draws it on every frame.
 * setRecipe fills the two slots and keeps a reference to the last recipe laid out.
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

import su.selleria.borealisexpansion.integration.jei.wrapper.WashingRecipeWrapper;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashing;

public class WashingRecipeCategory implements IRecipeCategory<WashingRecipeWrapper> {

	public static final String UID = "borealisexpansion:washing";
	private final IDrawableStatic bg;
	private IDrawableAnimated progress;
	
	RecipeWashing washingRecipe;
	
	public WashingRecipeCategory(IGuiHelper handler) {
		// progress must be set before the first drawExtras call, so it is built here.
		animation(handler);
		// The background takes the left 72 pixels of the sheet, and the indicator sprite starts
		// right after them at x=72.
		bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_washing.png"), 0, 0, 72, 26);
	}

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("category.washing.name");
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
    	// At (26,4), the 20-pixel-wide sprite lies between the input at x=4 and the output at
    	// x=50.
    	progress.draw(mc, 26, 4);
    }

    @Override
    public void setRecipe(IRecipeLayout layout, WashingRecipeWrapper recipe, IIngredients ingredients) {
    	// Keeps the last recipe passed in. Each call replaces it.
    	washingRecipe = recipe.getRecipe();
        IGuiItemStackGroup isg = layout.getItemStacks();
        // The input at (4,4) and the output at (50,4) share one row, four pixels from the top.
        isg.init(0, true, 4, 4);
        isg.set(0, recipe.getRecipe().getInput());
        isg.init(1, false, 50, 4);
        isg.set(1, recipe.getRecipe().getOutput());
    }
    
    protected void animation(IGuiHelper handler) {
        // Takes a 20×19 sprite at (72,1) and fills it from the bottom up. One full cycle takes 80
        // ticks, and false makes it grow instead of drain.
        progress = handler.drawableBuilder(new ResourceLocation("borealisexpansion","textures/gui/jei/jei_washing.png"), 72, 1, 20, 19).buildAnimated(80, IDrawableAnimated.StartDirection.BOTTOM, false);
    }
    
}
