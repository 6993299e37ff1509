/* Stand-in for Forge 1.12.2 (net.minecraftforge.fluids.FluidUtil): only what Borealis Expansion calls.
 * The fluid items are the vanilla buckets (Forge's bucket wrapper). */
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FluidUtil {

    /** The fluid a container item holds, or null. */
    public static FluidStack getFluidContained(ItemStack container) {
        // Only vanilla water and lava buckets count here; Forge asks any item's fluid handler
        // capability.
        Item item = container.func_77973_b();
        if (item == Items.field_151131_as) return new FluidStack(FluidRegistry.WATER, Fluid.BUCKET_VOLUME);
        if (item == Items.field_151129_at) return new FluidStack(FluidRegistry.LAVA, Fluid.BUCKET_VOLUME);
        return null;
    }

    /** A bucket filled with the fluid, or empty if no bucket holds it. */
    public static ItemStack getFilledBucket(FluidStack fluid) {
        if (fluid.getFluid() == FluidRegistry.WATER) return new ItemStack(Items.field_151131_as);
        if (fluid.getFluid() == FluidRegistry.LAVA) return new ItemStack(Items.field_151129_at);
        return ItemStack.field_190927_a;
    }
}
