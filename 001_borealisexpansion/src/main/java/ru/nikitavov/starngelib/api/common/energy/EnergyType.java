package ru.nikitavov.starngelib.api.common.energy;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

/**
 * A kind of energy, made from the fuels of its fuel type.
 */
public class EnergyType {

    /**
     * EnergyContainer reads this once in its constructor. After that it changes only through
     * setFuelType.
     */
    private final FuelType fuelType;

    public EnergyType(FuelType fuelType) {
        this.fuelType = fuelType;
    }

    public FuelType getFuelType() {
        return fuelType;
    }
}
