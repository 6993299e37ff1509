/*
 * Describes the JEI category for the block BLOCK_DUBLICATOR: a 144×26 background, that block as
 * the icon, and a single input slot showing what a recipe takes. JEI gets the id, title and
 * drawables from the getters and fills the slot through setRecipe for every recipe wrapper in this
 * category.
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

import org.jetbrains.annotations.NotNull;

import su.selleria.borealisexpansion.integration.jei.wrapper.DublicatorWrapper;
import su.selleria.borealisexpansion.registry.BlocksR;

public class DublicatorCategory implements IRecipeCategory<DublicatorWrapper> {

    /**
     * Recipes and catalysts for this category must be registered under this id. Changing it
     * separates them from the category.
     */
    public static final String UID = "borealisexpansion:dublicator";
    private final IDrawableStatic bg;
    private final IDrawable icon;

    public DublicatorCategory(IGuiHelper handler) {
        bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_dublicator.png"), 0, 0, 144, 26);
        icon = handler.createDrawableIngredient(new ItemStack(BlocksR.BLOCK_DUBLICATOR));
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
        return I18n.func_135052_a("category.dublicator.name");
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
    public void setRecipe(IRecipeLayout layout, @NotNull DublicatorWrapper recipe, IIngredients ingredients) {
        IGuiItemStackGroup isg = layout.getItemStacks();
        // Only one slot is created, at (4,4) and flagged as input. The layout shows no output slot
        // at all.
        isg.init(0, true, 4, 4);
        isg.set(0, recipe.getRecipe().getInput());
    }
}
