package ru.nikitavov.starngelib.core.component;

import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The id each component class is saved under in a tile's NBT (and in the NBT of its dropped block).
 */
public class Components {

	/**
	 * Ids in registration order; adding an id twice throws.
	 */
	public static final Set<String> COMPONENT_TAGS = new LinkedHashSet<>();
	/**
	 * Keyed by exact class identity, so a subclass of a registered component gets null from getId.
	 */
	private static final Map<Class<? extends TileEntityComponent>, String> componentIdMap = new IdentityHashMap<>();

	static {
		register(InventoryComponent.class, "inventory");
		register(EnergyComponent.class, "energy");
		register(FluidComponent.class, "fluid");
		register(UpgradeComponent.class, "upgrade");
	}

	/**
	 * The id is checked before the class.
	 */
	public static void register(Class<? extends TileEntityComponent> cls, String id) {
		if (!COMPONENT_TAGS.add(id))
			throw new IllegalStateException("duplicate id: " + id);
		if (componentIdMap.put(cls, id) != null)
			throw new IllegalStateException("duplicate component: " + cls.getName());
	}

	public static String getId(Class<? extends TileEntityComponent> cls) {
		return componentIdMap.get(cls);
	}
}
