/*
 * Fills FuelTypes constants with fuel entries built from ItemRegistry.MATERIAL stacks, picked by
 * metadata. removeFuel drops a stack from every FuelTypes constant, and getNewFuel builds a
 * BaseFuel from the given values.
 */
package su.selleria.borealisexpansion.core.energy.fuel;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.enums.FuelTypes;

public class FuelHandler {

	public static void init() {
		FuelTypes.DARK.addFuel(new BaseFuel(new ItemStack(ItemRegistry.MATERIAL, 1, 0), 1000));
		FuelTypes.DARK.addFuel(new BaseFuel(new ItemStack(ItemRegistry.MATERIAL, 1, 1), 100));
		FuelTypes.DIARK.addFuel(new BaseFuel(new ItemStack(ItemRegistry.MATERIAL, 1, 15), 16, 4));
	}

	public static void removeFuel(ItemStack itemStack) {
		for (FuelTypes type : FuelTypes.values()) {
			type.removeFuel(itemStack);
		}
	}

	/**
	 * The switch has only the default branch, so type does not change the result.
	 */
	public static BaseFuel getNewFuel(FuelTypes type, ItemStack itemStack, int amountEnergyGenerated, int generatedPerTick) {
		switch (type) {
			default : return new BaseFuel(itemStack, amountEnergyGenerated, generatedPerTick);
		}
	}
}
