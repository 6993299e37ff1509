/*
 * Describes one fuel: the item stack it comes from, how much energy that item holds and how much
 * it produces per tick. The owning FuelType is not a constructor argument, so it stays null until
 * initParent is called.
 */
package ru.nikitavov.starngelib.api.common.energy.fuel;

import net.minecraft.item.ItemStack;

public class BaseFuel {

	protected final ItemStack itemStack;
	protected final int amountOfEnergyInItem;
	protected final int generatedPerTick;
	private FuelType parent;

	public BaseFuel(ItemStack itemStack, int amountEnergyGenerated,
		int generatedPerTick) {
		this.itemStack = itemStack;
		this.amountOfEnergyInItem = amountEnergyGenerated;
		this.generatedPerTick = generatedPerTick;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public int getAmountOfEnergyInItem() {
		return amountOfEnergyInItem;
	}

	public int getGeneratedPerTick() {
		return generatedPerTick;
	}

	public void initParent(FuelType parent) {
		this.parent = parent;
	}

	public FuelType getParent() {
		return this.parent;
	}
}
