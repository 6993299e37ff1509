/* Stand-in for Forge 1.12.2 (net.minecraftforge.fluids.FluidRegistry): only what Borealis Expansion calls. Water and lava. */
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class FluidRegistry {

    private static final Map<String, Fluid> fluids = new HashMap<>();
    public static final Fluid WATER = register(new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow")));
    public static final Fluid LAVA = register(new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow")));

    /**
     * This is private here, unlike Forge's public registerFluid, so no fluid besides water and
     * lava can be looked up.
     */
    private static Fluid register(Fluid fluid) {
        fluids.put(fluid.getName(), fluid);
        return fluid;
    }

    public static Fluid getFluid(String fluidName) { return fluids.get(fluidName); }
}
