/*
 * Registers the "dark" and "diark" fuel types with FuelHandler and then attaches the stacks of
 * ItemsR.MATERIAL that count as each fuel.
 */
package su.selleria.borealisexpansion.core.energy.fuel;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;
import ru.nikitavov.starngelib.core.energy.FuelHandler;

import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.util.Constants;

public class FuelTypes {
    public static FuelType DARK = null;
    public static FuelType DIARK = null;

    public static void init() {
        // Each type is built from an ItemsR.MATERIAL stack (metadata 0 and 15), so ItemsR must be
        // set up before init.
        FuelHandler.addFuelType("dark", DARK = new FuelType(new ItemStack(ItemsR.MATERIAL, 1, 0), "category.fuel.dark.name", "energy.dark.abbreviation", "dark"));
        FuelHandler.addFuelType("diark", DIARK = new FuelType(new ItemStack(ItemsR.MATERIAL, 1, 15), "category.fuel.diark.name", "energy.diark.abbreviation", "diark"));

        // The addFuel calls need DARK and DIARK assigned, so they come after the two addFuelType
        // calls. Metadata 0 and 1 both feed DARK and differ only in the second argument (1000
        // against 100).
        DARK.addFuel(new BaseFuel(new ItemStack(ItemsR.MATERIAL, 1, 0), 1000, Constants.CREATING_ENERGY_IN_TICK));
        DARK.addFuel(new BaseFuel(new ItemStack(ItemsR.MATERIAL, 1, 1), 100, Constants.CREATING_ENERGY_IN_TICK));

        DIARK.addFuel(new BaseFuel(new ItemStack(ItemsR.MATERIAL, 1, 15),16, 4));
    }
}
