package ru.nikitavov.starngelib.util.fluiduitl;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * A tank for one fluid, by name; its capacity can grow from its default one.
 */
public class CustomFluidTank extends FluidTank {

    private final String fluidName;
    private final int defaultCapacity;

    /**
     * The default capacity is kept so changeTankCapacity always adds the extra to it, not to the
     * current capacity.
     */
    public CustomFluidTank(int capacity, String fluidName) {
        super(capacity);
        this.fluidName = fluidName;
        this.defaultCapacity = capacity;
    }

    @Override
    public boolean canFillFluidType(FluidStack fluid) {
        // Only the fluid with this tank's name can be filled in.
        return FluidHelper.isFluidEqual(fluid, fluidName);
    }

    public String getFluidName() {
        return fluidName;
    }

    public int getDefaultCapacity() {
        return defaultCapacity;
    }
}
