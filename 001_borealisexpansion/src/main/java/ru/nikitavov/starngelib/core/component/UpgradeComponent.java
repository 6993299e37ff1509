/*
 * Tile component that keeps one upgrade per UpgradeType and an optional upgrade item handler.
 * Upgrade state is saved under each upgrade class's id from UpgradeHandler, while the handler's
 * contents go to item NBT only, under 'inventory'. initUpgrades must run before state is read,
 * since deserializeNBT only fills upgrades already in the map.
 */
package ru.nikitavov.starngelib.core.component;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent;
import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;
import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.core.upgrade.UpgradeHandler;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

public class UpgradeComponent extends TileEntityComponent {
	
	/**
	 * Null until initUpgrades; then the types in the order the upgrades were given.
	 */
	private UpgradeType[] upgradeTypes;
	private UpgradeItemStackHandler inventory;
	
	private final HashMap<UpgradeType, BaseUpgrade> upgrades = new HashMap<>();
	
	public UpgradeComponent(TileWithComponent tile) {
		super(tile);
	}
	
	@Override
	public NBTTagCompound writeToNbt() {
		return serializeNBT();
	}
	
	@Override
	public void readFromNbt(NBTTagCompound nbt) {
		deserializeNBT(nbt);
	}
	
	@Override
	public NBTTagCompound writeNbtToItem(Block block) {
		if (block instanceof BlockWithComponent && this.isSaveToItem()) {
			NBTTagCompound compound = writeToNbt();
			// The handler is written only here, not in writeToNbt, so world saves hold just
			// upgrade state.
			if (this.inventory != null)
				compound.func_74782_a("inventory", this.inventory.serializeNBT());
			return compound;
		}
		return new NBTTagCompound();
	}
	
	@Override
	public void readNbtFromItem(NBTTagCompound compound) {
		readFromNbt(compound);
		if (this.inventory != null)
			this.inventory.deserializeNBT(compound.func_74775_l("inventory"));
	}
	
	public void initUpgrades(BaseUpgrade... upgrades) {
		ArrayList<UpgradeType> types = new ArrayList<>();
		for (BaseUpgrade upgrade : upgrades) {
			// put returns the previous upgrade for that type, so a repeat throws, though the later
			// upgrade has already replaced the earlier one in the map.
			if (this.upgrades.put(upgrade.getType(), upgrade) != null)
				throw new IllegalArgumentException("duplicate upgrade in " + parent.getClass());
			upgrade.calculate();
			types.add(upgrade.getType());
		}
		this.upgradeTypes = types.toArray(new UpgradeType[0]);
	}
	
	public void initInventory(UpgradeItemStackHandler inventory) {
		this.inventory = inventory;
	}
	
	public void update() {
		// Without a handler nothing is recalculated; onLoaded calls this when the tile loads.
		if (this.inventory != null)
			this.inventory.calculate();
	}
	
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		if (this.upgrades != null)
			for (BaseUpgrade upgrade : this.upgrades.values()) {
				NBTTagCompound compound = upgrade.writeToNbt();
				// Upgrades whose writeToNbt returns null get no entry.
				if (compound != null)
					nbtTagCompound.func_74782_a(UpgradeHandler.getId(upgrade.getClass()), compound);
			}
		return nbtTagCompound;
	}
	
	public void deserializeNBT(NBTTagCompound compound) {
		if (this.upgrades != null)
			for (BaseUpgrade upgrade : this.upgrades.values())
				upgrade.readFromNbt(compound.func_74775_l(UpgradeHandler.getId(upgrade.getClass())));
	}
	
	@Override
	public void onLoaded() {
		update();
	}
	
	public UpgradeType[] getUpgradeTypes() {
		return upgradeTypes;
	}
	
	public UpgradeItemStackHandler getInventory() {
		return inventory;
	}
	
	public HashMap<UpgradeType, BaseUpgrade> getUpgrades() {
		return upgrades;
	}
}
