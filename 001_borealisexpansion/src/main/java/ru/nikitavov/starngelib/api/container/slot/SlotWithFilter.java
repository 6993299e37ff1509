/*
 * Slot that accepts a stack only if it matches one of a fixed set of item stacks, optionally
 * ignoring durability; an empty set accepts any stack.
 */
package ru.nikitavov.starngelib.api.container.slot;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHelper;

public class SlotWithFilter extends SlotItemHandler {
	
	protected final ItemStack[] validItems;
	protected final boolean ignoreDurability;
	
	public SlotWithFilter(IItemHandler itemHandler, int index, int xPosition, int yPosition,
						  boolean ignoreDurability, ItemStack... items) {
		super(itemHandler, index, xPosition, yPosition);
		this.ignoreDurability = ignoreDurability;
		// The varargs array is kept as given; SlotInput reads both fields directly.
		this.validItems = items;
	}
	
	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		if (ignoreDurability)
			return validItems.length == 0 || CustomItemStackHelper.isItemEqualByItemIgnoreDurability(stack, validItems);
		return validItems.length == 0 || CustomItemStackHelper.isItemEqualByItem(stack, validItems);
	}
}
