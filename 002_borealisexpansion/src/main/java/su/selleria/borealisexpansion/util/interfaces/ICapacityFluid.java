package su.selleria.borealisexpansion.util.interfaces;

import su.selleria.borealisexpansion.core.component.FluidComponent;

public interface ICapacityFluid {
    FluidComponent getFluid();
}
