/*
 * Tile component that keeps several item handlers both as a list, used for saving each under
 * 'inventory' plus its position, and as one combined wrapper whose slot numbers run across the
 * handlers in the order passed to initInventory.
 */
package ru.nikitavov.starngelib.core.component;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;

public class InventoryComponent extends TileEntityComponent {
	
	private CombinedInvWrapper inventory;
	private final ArrayList<CustomItemStackHandler> inventories = new ArrayList<>();
	
	public InventoryComponent(TileWithComponent parent) {
		super(parent);
	}
	
	@Override
	public NBTTagCompound writeToNbt() {
		NBTTagCompound compound = new NBTTagCompound();
		for (int i = 0; i < this.inventories.size(); i++)
			compound.func_74782_a("inventory" + i, this.inventories.get(i).serializeNBT());
		return compound;
	}
	
	@Override
	public void readFromNbt(NBTTagCompound nbt) {
		// Handlers without a saved entry keep their current contents.
		for (int i = 0; i < this.inventories.size(); i++)
			if (nbt.func_74764_b("inventory" + i)) this.inventories.get(i).deserializeNBT(nbt.func_74775_l("inventory" + i));
	}
	
	@Override
	public NBTTagCompound writeNbtToItem(Block block) {
		if (block instanceof BlockWithComponent && this.isSaveToItem()) {
			return writeToNbt();
		}
		return new NBTTagCompound();
	}
	
	@Override
	public void readNbtFromItem(NBTTagCompound nbt) {
		readFromNbt(nbt);
	}
	
	public void initInventory(CustomItemStackHandler... itemStackHandlers) {
		// The wrapper is built from only this call's handlers; a later call replaces it while the
		// list keeps earlier handlers, and a duplicate throws after the wrapper is already
		// replaced.
		this.inventory = new CombinedInvWrapper(itemStackHandlers);
		for (CustomItemStackHandler itemStackHandler : itemStackHandlers)
			if (inventories.contains(itemStackHandler) || !inventories.add(itemStackHandler))
				throw new IllegalArgumentException("duplicate inventory in " + parent.getClass());
	}
	
	public ArrayList<ItemStack> getItemStacksWith(int... indexes) {
		ArrayList<ItemStack> items = new ArrayList<>();
		// Indexes are combined slots: with handlers of 2 and 3 slots, index 3 is the second
		// handler's slot 1. Needs initInventory to have run first.
		for (int index : indexes)
			items.add(this.inventory.getStackInSlot(index));
		return items;
	}
	
	public CombinedInvWrapper getInventory() {
		return inventory;
	}
	
	public ArrayList<CustomItemStackHandler> getInventories() {
		return inventories;
	}
}
