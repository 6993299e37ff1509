/*
 * Slot that holds a single item and accepts only a filled container whose fluid, looked up through
 * FluidHelper, matches the fluid name given at construction.
 */
package ru.nikitavov.starngelib.api.container.slot;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.nikitavov.starngelib.util.fluiduitl.FluidHelper;

public class SlotBucket extends SlotItemHandler {
	
	private final String nameFluid;
	
	public SlotBucket(IItemHandler itemHandler, int index, int xPosition, int yPosition, String nameFluid) {
		super(itemHandler, index, xPosition, yPosition);
		this.nameFluid = nameFluid;
	}
	
	@Override
	public int func_178170_b(@Nonnull ItemStack stack) {
		// Returns 1 for every stack, whatever its fluid or count.
		return 1;
	}
	
	@Override
	public int func_75219_a() {
		return 1;
	}
	
	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		return FluidHelper.isFluidEqual(FluidHelper.getFluidForFilledItem(stack), nameFluid);
	}
}
