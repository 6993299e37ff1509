/*
 * A static registry of energy types by id, kept in registration order.
 */
package ru.nikitavov.starngelib.core.energy;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.nikitavov.starngelib.api.common.energy.EnergyType;

/**
 * The energy types of all mods, by id.
 */
public class EnergyHandler {

    private static final Map<String, EnergyType> ENERGY_TYPES = new LinkedHashMap<>();

    public static EnergyType addEnergyType(String id, EnergyType energyType) {
        // putIfAbsent keeps the first type, and a repeated id throws. The argument is returned so
        // it can be stored in one line.
        if (ENERGY_TYPES.putIfAbsent(id, energyType) != null)
            throw new IllegalStateException("duplicate energy type: " + id);
        return energyType;
    }
}
