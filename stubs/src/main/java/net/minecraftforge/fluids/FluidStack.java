/* Stand-in for Forge 1.12.2 (net.minecraftforge.fluids.FluidStack): only what Borealis Expansion calls. NBT: {FluidName, Amount}. */
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {

    public int amount;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        if (fluid == null) throw new IllegalArgumentException("Cannot create a fluidstack from a null fluid");
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); }

    /** Null unless the tag names a registered fluid. */
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        if (nbt == null || !nbt.func_74764_b("FluidName")) return null;
        Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
    }

    /**
     * This stub keeps no tag compound, so none is written or read, unlike Forge's FluidStack,
     * whose tag is saved under "Tag" and is also compared in isFluidEqual.
     */
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    public final Fluid getFluid() { return fluid; }

    public String getLocalizedName() { return fluid.getLocalizedName(this); }

    public boolean isFluidEqual(FluidStack other) { return other != null && fluid == other.fluid; }

    @Override
    public String toString() { return amount + "mB " + fluid.getName(); }
}
