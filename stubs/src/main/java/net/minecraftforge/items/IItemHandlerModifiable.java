/* Stand-in for Forge 1.12.2 (net.minecraftforge.items.IItemHandlerModifiable): only what Borealis Expansion calls. */
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {

    void setStackInSlot(int slot, ItemStack stack);
}
