/*
 * Describes how JEI shows entries for the block BLOCK_PARTICLE_COLLECTOR: a fixed 144×26
 * background, that block as the tab icon, and one slot holding the recipe's item. JEI reads the
 * id, title and drawables from the getters, then calls setRecipe once for each recipe wrapper it
 * shows, and that call is the only place the slot gets filled.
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

import su.selleria.borealisexpansion.integration.jei.wrapper.CollectorWrapper;
import su.selleria.borealisexpansion.registry.BlocksR;

public class CollectorCategory implements IRecipeCategory<CollectorWrapper> {

    /**
     * Category id. Recipes and catalysts meant for this category must be registered under exactly
     * this string, or they will not reach it.
     */
    public static final String UID = "borealisexpansion:collector";
    private final IDrawableStatic bg;
    private final IDrawable icon;
    private CollectorWrapper recipe;

    public CollectorCategory(IGuiHelper handler) {
        // Takes the top-left 144×26 pixel area of the texture as the background. Slot positions in
        // setRecipe are measured from its corner.
        bg = handler.createDrawable(new ResourceLocation("borealisexpansion", "textures/gui/jei/jei_collector.png"), 0, 0, 144, 26);
        icon = handler.createDrawableIngredient(new ItemStack(BlocksR.BLOCK_PARTICLE_COLLECTOR));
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
        return I18n.func_135052_a("category.collector.name");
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
    public void setRecipe(IRecipeLayout layout, @NotNull CollectorWrapper recipe, IIngredients ingredients) {
        IGuiItemStackGroup isg = layout.getItemStacks();
        // Slot 0 is flagged as an input and placed at (4,4), four pixels in from the background's
        // corner.
        isg.init(0, true, 4, 4);
        isg.set(0, recipe.getRecipe().getItem());
    }
}
