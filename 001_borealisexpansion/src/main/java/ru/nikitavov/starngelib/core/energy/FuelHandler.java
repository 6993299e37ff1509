/*
 * A static registry of fuel types by id, kept in registration order.
 */
package ru.nikitavov.starngelib.core.energy;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

/**
 * The fuel types of all mods, by id.
 */
public class FuelHandler {

    private static final Map<String, FuelType> FUEL_TYPES = new LinkedHashMap<>();

    public static FuelType addFuelType(String id, FuelType fuelType) {
        // A repeated id throws and leaves the first type in place.
        if (FUEL_TYPES.putIfAbsent(id, fuelType) != null)
            throw new IllegalStateException("duplicate fuel type: " + id);
        return fuelType;
    }

    /**
     * A live view of the map's values, in registration order.
     */
    public static Collection<FuelType> getFuels() {
        return FUEL_TYPES.values();
    }
}
