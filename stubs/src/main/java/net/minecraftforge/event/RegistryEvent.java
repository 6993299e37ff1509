/* Stand-in for Forge 1.12.2 (net.minecraftforge.event.RegistryEvent): only what Borealis Expansion calls. */
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.fml.common.eventhandler.IContextSetter;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> implements IContextSetter {

    RegistryEvent(Class<T> type) { super(type); }

    /** Fired once per registry, for the mods to register their entries. */
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {

        private final IForgeRegistry<T> registry;

        /**
         * The name is dropped here, while Forge keeps it for getName.
         */
        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
