/* Stand-in for Forge 1.12.2 (net.minecraftforge.registries.RegistryBuilder): only what Borealis Expansion calls. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T extends IForgeRegistryEntry<T>> {

    private Class<T> type;

    /**
     * The name is ignored here, while Forge keys the new registry by it.
     */
    public RegistryBuilder<T> setName(ResourceLocation name) { return this; }

    public RegistryBuilder<T> setType(Class<T> type) {
        this.type = type;
        return this;
    }

    public IForgeRegistry<T> create() { return new ForgeRegistry<>(type, value -> {}); }
}
