/*
 * Lets an object hand out the fluid component it holds.
 */
package ru.nikitavov.starngelib.api.interfaces;

import ru.nikitavov.starngelib.core.component.FluidComponent;

public interface ICapacityFluid {
    FluidComponent getFluid();
}
