/*
 * Lays out mixer recipes for JEI: two inputs at the outer edges of a 128×44 background, the output
 * between them, and two animated arrows pointing inward. The constructor cuts both arrows from the
 * texture before creating the background. drawExtras paints the arrows on every frame. setRecipe
 * fills the three slots and keeps a reference to the last recipe.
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

import su.selleria.borealisexpansion.integration.jei.wrapper.MixerRecipeWrapper;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixer;

public class MixerRecipeCategory implements IRecipeCategory<MixerRecipeWrapper> {

	public static final String UID = "borealisexpansion:mixer";
	private final IDrawableStatic bg;
	private IDrawableAnimated progress1;
	private IDrawableAnimated progress2;
	
	RecipeMixer mixerRecipe;
	
	public MixerRecipeCategory(IGuiHelper handler) {
		// Both arrows must exist before JEI's first drawExtras call.
		animation(handler);
		bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_mixer.png"), 0, 0, 128, 44);
	}

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("category.mixer.name");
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
    	// The first arrow, at x=31, sits between input 1 (x=12) and the output (x=55). The second,
    	// at x=74, sits between the output and input 2 (x=98).
    	progress1.draw(mc, 31, 7);
    	progress2.draw(mc, 74, 7);
    }

    @Override
    public void setRecipe(IRecipeLayout layout, MixerRecipeWrapper recipe, IIngredients ingredients) {
    	// Holds the recipe most recently laid out. Each call overwrites it.
    	mixerRecipe = recipe.getRecipe();
        IGuiItemStackGroup isg = layout.getItemStacks();
        // Slot indices run input 1, input 2, output, but on screen the output sits in the middle
        // at x=55.
        isg.init(0, true, 12, 4);
        isg.set(0, recipe.getRecipe().getInput1());
        isg.init(1, true, 98, 4);
        isg.set(1, recipe.getRecipe().getInput2());
        isg.init(2, false, 55, 4);
        isg.set(2, recipe.getRecipe().getOutput());
    }
    
    protected void animation(IGuiHelper handler) {
        // Cuts two 23×11 sprites stacked at y=0 and y=11, starting at x=144 past the 128-wide
        // background. The first fills from the left and the second from the right, both over 150
        // ticks, so they grow toward the output.
        progress1 = handler.drawableBuilder(new ResourceLocation("borealisexpansion","textures/gui/jei/jei_mixer.png"), 144, 0, 23, 11).buildAnimated(150, IDrawableAnimated.StartDirection.LEFT, false);
        progress2 = handler.drawableBuilder(new ResourceLocation("borealisexpansion","textures/gui/jei/jei_mixer.png"), 144, 11, 23, 11).buildAnimated(150, IDrawableAnimated.StartDirection.RIGHT, false);
    }
    
}
