/* Stand-in for Forge 1.12.2 (net.minecraftforge.registries.IForgeRegistryEntry): only what Borealis Expansion calls. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {

    ResourceLocation getRegistryName();
}
