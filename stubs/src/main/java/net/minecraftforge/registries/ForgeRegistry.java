/* Stand-in for Forge 1.12.2 (net.minecraftforge.registries.ForgeRegistry): only what Borealis Expansion calls.
 * Entries by registry name; a name taken by another entry is refused, as Forge does. */
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {

    private final Class<V> superType;
    private final Consumer<V> onAdd;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType, Consumer<V> onAdd) {
        this.superType = superType;
        this.onAdd = onAdd;
    }

    @Override
    public Class<V> getRegistrySuperType() { return superType; }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value + ".");
        V old = entries.get(key);
        // Registering the same object again under its own name returns silently here, while Forge
        // logs a warning for it.
        if (old == value) return;
        if (old != null) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value + ".");
        entries.put(key, value);
        onAdd.accept(value);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    /**
     * Forge hands this set back read-only, but here it is the map's live key set.
     */
    @Override
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
