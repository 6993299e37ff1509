/* Stand-in for Forge 1.12.2 (net.minecraftforge.registries.IForgeRegistryEntry): only what Borealis Expansion calls. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

public interface IForgeRegistryEntry<V> {

    ResourceLocation getRegistryName();

    /** The base of registry entries that are not blocks or items. */
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {

        private ResourceLocation registryName;

        /** A name without a domain gets the active mod's id ("minecraft" when no mod is active). */
        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            ModContainer mod = Loader.instance().activeModContainer();
            // Unlike Forge, a domain other than the active mod's gives no warning.
            registryName = name.indexOf(':') >= 0 || mod == null ? new ResourceLocation(name) : new ResourceLocation(mod.getModId(), name);
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
