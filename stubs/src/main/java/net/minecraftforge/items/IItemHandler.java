/* Stand-in for Forge 1.12.2 (net.minecraftforge.items.IItemHandler): only what Borealis Expansion calls. */
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {

    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** Returns what is left over (empty if all of it went in); simulate only checks. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
