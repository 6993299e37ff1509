/*
 * Builds one JEI category per fuel kind. The constructor takes the icon stack, a translation key
 * for the title, and a suffix that makes the category id unique. setRecipe shows the fuel's item
 * stack in one input slot on a 144×26 background. getId rebuilds the same id from a FuelType, so
 * recipes reach the right instance only when the constructor's suffix equals that type's
 * getIdJeiCategory().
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

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

import su.selleria.borealisexpansion.integration.jei.wrapper.FuelWrapper;

public class FuelCategory implements IRecipeCategory<FuelWrapper> {

	public static final String UID = "borealisexpansion:fuel";
	private final IDrawableStatic bg;
	private final String lang;
	private final String uid;
	private final IDrawable icon;

	private FuelWrapper fuel;

	public FuelCategory(IGuiHelper handler, ItemStack itemStack, String lang, String uid) {
		bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_fuel.png"), 0, 0, 144, 26);
		this.lang = lang;
		// Appends the suffix to the shared prefix. For example, the suffix "coal" gives
		// "borealisexpansion:fuel_coal". Two instances built with the same suffix would end up
		// with the same id.
		this.uid = UID + "_" + uid;
		icon = handler.createDrawableIngredient(itemStack);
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
		// The title comes from the key passed to the constructor, so each instance can have its
		// own title.
		return I18n.func_135052_a(lang);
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
	public void setRecipe(IRecipeLayout layout, FuelWrapper fuel, IIngredients ingredients) {
		// Holds the last wrapper laid out. It is replaced on every call.
		this.fuel = fuel;

		IGuiItemStackGroup isg = layout.getItemStacks();
		isg.init(0, true, 4, 4);
		isg.set(0, fuel.getFuel().getItemStack());
	}

	public static String getId(FuelType type) {
		// Must produce the same string the constructor built for the matching type. Otherwise
		// recipes registered under this id find no category.
		return UID + "_" + type.getIdJeiCategory();
	}
}
