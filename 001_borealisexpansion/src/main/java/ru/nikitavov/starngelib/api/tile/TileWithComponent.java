/*
 * Stores a tile's parts as components keyed by class and runs each save, load and sync through all
 * of them. Every component's data goes under the id Components assigns to its class, both in world
 * saves and in the client tag. The same ids are used in the item tag that initTileFromNbt reads.
 * Components must be added through addComponent, normally in a constructor, before any load or
 * save touches the map.
 */
package ru.nikitavov.starngelib.api.tile;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.core.component.Components;
import ru.nikitavov.starngelib.core.component.TileEntityComponent;

/**
 * A tile entity made of components, each saved under its id: to the world, to the clients and to the dropped block.
 */
public class TileWithComponent extends CustomTileEntity {

	/**
	 * Keyed by each component's exact class; created on the first addComponent, so it is null
	 * until then.
	 */
	private Map<Class<? extends TileEntityComponent>, TileEntityComponent> components;

	public void initTileFromNbt(NBTTagCompound compound) {
		// With no components or an empty tag there is nothing to restore.
		if (components == null || compound == null || compound.func_82582_d())
			return;
		for (TileEntityComponent component : components.values()) {
			NBTTagCompound compoundTag = compound.func_74775_l(Components.getId(component.getClass()));
			if (compoundTag.func_82582_d())
				continue;

			component.readNbtFromItem(compoundTag);
		}
	}

	@Override
	public final NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// A world save writes every component, not only the ones sent to clients.
		return writeToNBT(compound, false);
	}

	public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
		if (components != null) {
			for (TileEntityComponent component : components.values()) {
				// For the client tag, components flagged as not sent are left out.
				if (sendingToClient && !component.isSendToClient())
					continue;
				NBTTagCompound nbtTagCompound = component.writeToNbt();
				if (nbtTagCompound != null) {
					final String id = Components.getId(component.getClass());
					// Every component class, a subclass included, must be registered in
					// Components, or saving fails here.
					if (id == null) {
						throw new NullPointerException("component not found " + component.getClass() + "in system");
					}
					compound.func_74782_a(id, nbtTagCompound);
				}
			}
		}
		// The parent writes the tile's own data into the same compound after the components.
		return super.func_189515_b(compound);

	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		if (components != null) {
			for (TileEntityComponent component : components.values()) {
				final NBTTagCompound compoundTag = compound.func_74775_l(Components.getId(component.getClass()));
				// A missing tag is skipped, so a component keeps its state when a save or packet
				// lacks it.
				if (compoundTag.func_82582_d())
					continue;
				component.readFromNbt(compoundTag);
			}
		}
		super.func_145839_a(compound);
	}

	@Override
	public void func_145829_t() {
		// Components are notified after the parent's load work.
		super.func_145829_t();
		if (components != null) {
			for (TileEntityComponent component : components.values()) {
				component.onLoaded();
			}
		}
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return writeToNBT(new NBTTagCompound(), true);
	}

	protected final <T extends TileEntityComponent> T addComponent(T component) {
		if (component == null)
			throw new NullPointerException("null component");
		if (components == null) {
			components = new IdentityHashMap<>(4);
		}
		// One component per class: a second of the same class throws, but a subclass instance gets
		// its own key.
		TileEntityComponent prev = components.put(component.getClass(), component);
		if (prev != null)
			throw new RuntimeException("conflicting component while adding " + component + ", already used by " + prev + ".");
		return component;
	}

	public Map<Class<? extends TileEntityComponent>, TileEntityComponent> getComponents() {
		return components;
	}

	public TileEntityComponent getComponentByClass(Class<? extends TileEntityComponent> cls) {
		// The lookup uses the exact class, so a superclass key finds nothing.
		return components.get(cls);
	}
}
