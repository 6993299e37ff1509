/* Stand-in for Forge 1.12.2 (net.minecraftforge.fluids.Fluid): only what Borealis Expansion calls. */
package net.minecraftforge.fluids;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class Fluid {

    public static final int BUCKET_VOLUME = 1000;

    protected final String fluidName;

    /** The textures of the still and flowing fluid are not used by the stand-in. */
    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) { this.fluidName = fluidName.toLowerCase(Locale.ENGLISH); }

    public final String getName() { return fluidName; }

    public String getUnlocalizedName() { return "fluid." + fluidName; }

    /** No translations are loaded: the unlocalized name. */
    public String getLocalizedName(FluidStack stack) { return getUnlocalizedName(); }
}
