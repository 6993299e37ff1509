/*
 * A take-only slot over an item handler.
 */
package ru.nikitavov.starngelib.api.container.slot;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The player can take from it but put nothing in.
 */
public class SlotOutput extends SlotItemHandler {

	public SlotOutput(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		// Refusing every stack stops the player from placing items here; taking items out is
		// inherited unchanged.
		return false;
	}
}
