/*
 * Reads the fluid an item stack holds and matches fluids by name, for the tanks and container
 * handling in this package.
 */
package ru.nikitavov.starngelib.util.fluiduitl;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;

public class FluidHelper {

    /**
     * @return the fluid a filled container holds, or null
     */
    public static FluidStack getFluidForFilledItem(ItemStack stack) {
        // An empty stack returns null before the Forge lookup is made.
        return stack.func_190926_b() ? null : FluidUtil.getFluidContained(stack);
    }

    public static boolean isFluidEqual(FluidStack fluid, String fluidName) {
        return fluid != null && fluid.getFluid().getName().equals(fluidName);
    }
}
