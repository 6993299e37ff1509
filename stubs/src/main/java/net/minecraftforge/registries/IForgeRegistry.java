/* Stand-in for Forge 1.12.2 (net.minecraftforge.registries.IForgeRegistry): only what Borealis Expansion calls. */
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge's IForgeRegistry, this interface does not extend Iterable over its values.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {

    Class<V> getRegistrySuperType();

    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();
}
