/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.block.model.ModelResourceLocation): only what Borealis Expansion calls. */
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location);
        // A null variant throws here, unlike the game, which puts "normal" in its place.
        this.variant = variant.toLowerCase(Locale.ROOT);
    }

    public ModelResourceLocation(ResourceLocation location, String variant) { this(location.toString(), variant); }

    @Override
    public boolean equals(Object other) { return super.equals(other) && other instanceof ModelResourceLocation && variant.equals(((ModelResourceLocation) other).variant); }

    @Override
    public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
