/*
 * A container slot that accepts a stack only if the fuel type lists it.
 */
package ru.nikitavov.starngelib.api.container.slot;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

/**
 * Takes only the fuels of its fuel type.
 */
public class SlotFuel extends SlotItemHandler {

	private final FuelType fuelType;

	public SlotFuel(IItemHandler itemHandler, int index, int xPosition, int yPosition, FuelType fuelType) {
		super(itemHandler, index, xPosition, yPosition);
		this.fuelType = fuelType;
	}

	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		// The fuel test runs first, and the item handler's own check in the parent must also pass.
		return fuelType.isFuel(stack) && super.func_75214_a(stack);
	}
}
