/* Stand-in for JEI 4.x (mezz.jei.api.gui.IGuiItemStackGroup): only what Borealis Expansion calls. */
package mezz.jei.api.gui;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup extends IGuiIngredientGroup<ItemStack> {

    void init(int slotIndex, boolean input, int xPosition, int yPosition);
}
