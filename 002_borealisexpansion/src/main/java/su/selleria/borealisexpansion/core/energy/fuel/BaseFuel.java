package su.selleria.borealisexpansion.core.energy.fuel;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.enums.FuelTypes;

public class BaseFuel {

	protected final ItemStack itemStack;
	protected final int amountOfEnergyInItem;
	protected final int generatedPerTick;
	private FuelTypes parent;

	protected BaseFuel(ItemStack itemStack, int amountEnergyGenerated,
		int generatedPerTick) {
		this.itemStack = itemStack;
		this.amountOfEnergyInItem = amountEnergyGenerated;
		this.generatedPerTick = generatedPerTick;
	}

	public BaseFuel(ItemStack itemStack, int amountEnergyGenerated) {
		this(itemStack, amountEnergyGenerated, Constants.CREATING_ENERGY_IN_TICK);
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

	public void initParent(FuelTypes parent) {
		this.parent = parent;
	}

	public FuelTypes getParent() {
		return this.parent;
	}
}
