/*
 * Abstract base for ticking machines with upgrades that gives each subclass an EnergyComponent
 * built from EnergyTypes.DARK and Constants.DEFAULT_ENERGY_AMOUNT.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.util.ITickable;

import ru.nikitavov.starngelib.api.common.energy.EnergyContainer;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.component.EnergyComponent;

import su.selleria.borealisexpansion.core.energy.EnergyTypes;
import su.selleria.borealisexpansion.util.Constants;

public abstract class BaseTileMachineEnergy extends TileWithUpgrade implements ITickable {
    /**
     * Built and registered through addComponent as a field initialiser, so it exists before any
     * subclass constructor body runs.
     */
    protected EnergyComponent energyComponent = addComponent(new EnergyComponent(this, new EnergyContainer(EnergyTypes.DARK, Constants.DEFAULT_ENERGY_AMOUNT)));

    public EnergyComponent getEnergyComponent() {
        return energyComponent;
    }
}
