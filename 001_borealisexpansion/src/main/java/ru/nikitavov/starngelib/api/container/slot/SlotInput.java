/*
 * Filtered input slot that keeps SlotWithFilter's item matching rules but returns a limit of 64
 * for any stack.
 */
package ru.nikitavov.starngelib.api.container.slot;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHelper;

public class SlotInput extends SlotWithFilter {
	
	public SlotInput(IItemHandler itemHandler, int index, int xPosition, int yPosition, boolean ignoreDurability, ItemStack... items) {
		super(itemHandler, index, xPosition, yPosition, ignoreDurability, items);
	}
	
	@Override
	public int func_178170_b(@Nonnull ItemStack stack) {
		// Constant 64, independent of the stack's own item type.
		return 64;
	}
	
	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		// Same test as the parent: an empty filter accepts everything, otherwise the durability
		// flag picks the comparison helper.
		if (ignoreDurability)
			return validItems.length == 0 || CustomItemStackHelper.isItemEqualByItemIgnoreDurability(stack, validItems);
		return validItems.length == 0 || CustomItemStackHelper.isItemEqualByItem(stack, validItems);
	}
}
