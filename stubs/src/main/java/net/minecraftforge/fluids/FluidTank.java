/* Stand-in for Forge 1.12.2 (net.minecraftforge.fluids.FluidTank): only what Borealis Expansion calls.
 * Filling and draining as Forge does; NBT is the fluid stack's, or {Empty: ""}. */
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {

    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) { this.capacity = capacity; }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) fluid.writeToNBT(nbt);
        else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    public FluidStack getFluid() { return fluid; }

    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

    public int getCapacity() { return capacity; }

    public void setCapacity(int capacity) { this.capacity = capacity; }

    public boolean canFillFluidType(FluidStack fluid) { return true; }

    /** How much of the resource goes in (or would, if not doFill). */
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0 || !canFillFluidType(resource)) return 0;
        if (fluid != null && !fluid.isFluidEqual(resource)) return 0;
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        // Unlike Forge's tank, this one calls no onContentsChanged hook and fires no fluid events.
        if (doFill && filled > 0) {
            if (fluid == null) fluid = new FluidStack(resource, filled);
            else fluid.amount += filled;
        }
        return Math.max(filled, 0);
    }

    /** What comes out, at most maxDrain; null if nothing. */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) return null;
        FluidStack drained = new FluidStack(fluid, Math.min(fluid.amount, maxDrain));
        if (doDrain) {
            fluid.amount -= drained.amount;
            if (fluid.amount <= 0) fluid = null;
        }
        return drained;
    }
}
