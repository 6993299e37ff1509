/*
 * Describes a grindstone upgrade to JEI by pairing it with a sharpening type: the upgrade's input
 * and the type's input item are the two inputs, and drawInfo prints the chance, a tip.3 line and
 * the upgrade value. getRecipe returns only the upgrade; the type has no getter.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import java.util.ArrayList;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;

public class GrindstoneUpgradeWrapper implements IRecipeWrapper {

    private final BaseSharpeningType type;
    private final BaseUpgrade recipe;

    public GrindstoneUpgradeWrapper(BaseSharpeningType type, BaseUpgrade recipe) {
        this.type = type;
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ArrayList<ItemStack> items = new ArrayList<>();
        items.add(recipe.getInput());
        items.add(type.getInputItem());
        ingredients.setInputs(VanillaTypes.ITEM,items);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // tip.2 is the same chance key the sharpening wrapper uses.
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.grindstone.tip.2",recipe.getChance()), 24, -2, -1, true);
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.grindstone.tip.3"), 24, 18, -1, true);
        // The upgrade's getLocal() value is itself the language key, formatted with getUpgrade()
        // as its argument, so each upgrade supplies its own text.
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a(recipe.getLocal(),recipe.getUpgrade()), 24, 26, -1, true);
    }

    public BaseUpgrade getRecipe() {
        return recipe;
    }
}
