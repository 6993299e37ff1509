/*
 * Builds a JEI category for each item that can be sharpened. Each instance is bound to one item
 * stack, which supplies the icon, the title and the item drawn in the first slot. Its id is the
 * shared prefix plus a suffix. setRecipe creates a new stack of that item carrying an "accurate"
 * compound whose "level" is one below the recipe's level, and shows it above the recipe's input;
 * both slots are inputs. getId derives the id from a BaseSharpeningType so that recipes and
 * categories line up.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.integration.jei.wrapper.GrindstoneSharpeningWrapper;

public class GrindstoneSharpeningCategory implements IRecipeCategory<GrindstoneSharpeningWrapper> {

	public static final String UID = "borealisexpansion:grindstoneSharpening";
	private final IDrawableStatic bg;
	private final String uid;
	private final IDrawable icon;
	private final ItemStack itemStack;

	private GrindstoneSharpeningWrapper recipe;

	public GrindstoneSharpeningCategory(IGuiHelper handler, ItemStack itemStack, String uid) {
		bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_grindstone.png"), 0, 0, 99, 38);
		// For example, the suffix "sword" gives "borealisexpansion:grindstoneSharpening_sword".
		// getId must return the same string for the matching type.
		this.uid = UID + "_" + uid;
		icon = handler.createDrawableIngredient(itemStack);
		this.itemStack = itemStack;
	}

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getTitle() {
        // The item's display name fills the translation's argument. "§r" is appended so that
        // formatting inside the name does not carry into the rest of the title.
        return I18n.func_135052_a("category.grindstone.sharpening.name", itemStack.func_82833_r() + "§r");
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
    public void setRecipe(IRecipeLayout layout, GrindstoneSharpeningWrapper recipe, IIngredients ingredients) {
    	this.recipe = recipe;
    	
        IGuiItemStackGroup isg = layout.getItemStacks();
        // Both slots are inputs, stacked 20 pixels apart inside the 38-pixel-tall background: the
        // bound item on top and the recipe input below it.
        isg.init(0, true, 4, 0);
        isg.init(1, true, 4, 20);
        NBTTagCompound compound = new NBTTagCompound();
    	NBTTagCompound accurate = new NBTTagCompound();
    	// Writes one less than the recipe's level. For example, a recipe of level 3 shows the item
    	// with level 2.
    	accurate.func_74768_a("level", recipe.getRecipe().getLevel() - 1);
    	compound.func_74782_a("accurate", accurate);
    	// Builds a fresh stack of the bound item with count 1 and meta 0. The tag goes onto this
    	// new stack, not onto the stored itemStack used for the icon and title.
    	ItemStack stack = new ItemStack(itemStack.func_77973_b(), 1, 0);
    	stack.func_77982_d(compound);
        isg.set(0, stack);
        isg.set(1, recipe.getRecipe().getInput());
    }

    public static String getId(BaseSharpeningType type) {
    	return UID + "_" + type.getIdJeiCategory();
    }
}
