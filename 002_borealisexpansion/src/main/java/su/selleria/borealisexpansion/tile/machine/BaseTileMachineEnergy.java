/*
 * Abstract ticking machine base that gives the upgradable tile an energy component over a
 * dark-type energy container. The component is registered through addComponent in the constructor
 * and is exposed to subclasses and callers.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.util.ITickable;

import su.selleria.borealisexpansion.core.component.EnergyComponent;
import su.selleria.borealisexpansion.core.energy.EnergyContainer;
import su.selleria.borealisexpansion.util.enums.EnergyTypes;

public abstract class BaseTileMachineEnergy extends BaseTileUpgradable implements ITickable {

    protected EnergyComponent energyComponent;

    public BaseTileMachineEnergy() {
        super();
        this.energyComponent = addComponent(new EnergyComponent(this, new EnergyContainer(EnergyTypes.DARK)));
    }

    public EnergyComponent getEnergyComponent() {
        return energyComponent;
    }

}
