/*
 * Registers the "dark" and "diark" energy types with EnergyHandler, each built on the matching
 * fuel type, and keeps them in static fields that stay null until init runs.
 */
package su.selleria.borealisexpansion.core.energy;

import ru.nikitavov.starngelib.api.common.energy.EnergyType;
import ru.nikitavov.starngelib.core.energy.EnergyHandler;

import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;

public class EnergyTypes {
    public static EnergyType DARK = null;
    public static EnergyType DIARK = null;

    public static void init() {
        // FuelTypes.init must run first; otherwise FuelTypes.DARK and DIARK are still null here.
        EnergyHandler.addEnergyType("dark", DARK = new EnergyType(FuelTypes.DARK));
        EnergyHandler.addEnergyType("diark", DIARK = new EnergyType(FuelTypes.DIARK));
    }
}
