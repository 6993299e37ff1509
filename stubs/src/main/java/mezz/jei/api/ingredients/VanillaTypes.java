/* Stand-in for JEI 4.x (mezz.jei.api.ingredients.VanillaTypes): only what Borealis Expansion calls. */
package mezz.jei.api.ingredients;

import mezz.jei.api.recipe.IIngredientType;

import net.minecraft.item.ItemStack;

public final class VanillaTypes {

    public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;

    private VanillaTypes() {}
}
