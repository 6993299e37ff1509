package su.selleria.borealisexpansion.core.component;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.block.machine.BaseBlockMachine;
import su.selleria.borealisexpansion.core.upgrade.BaseUpgrade;
import su.selleria.borealisexpansion.core.upgrade.Upgrades;
import su.selleria.borealisexpansion.tile.BaseTileBlock;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class UpgradeComponent extends TileEntityComponent {
	
	private EnumUpgradeType[] upgradeTypes;
	private UpgradeCustomItemStackHandler inventory;
	
	private final HashMap<EnumUpgradeType, BaseUpgrade> upgrades = new HashMap<>();
	
	public UpgradeComponent(BaseTileBlock tile) {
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
		if (block instanceof BaseBlockMachine && this.isSaveToItem()) {
			NBTTagCompound compound = writeToNbt();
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
		ArrayList<EnumUpgradeType> temp = new ArrayList<>();
		for (BaseUpgrade upgrade : upgrades) {
			if (this.upgrades.put(upgrade.getType(), upgrade) != null)
				throw new IllegalArgumentException("duplicate upgrade in " + parent.getClass());
			upgrade.calculate();
			temp.add(upgrade.getType());
		}
		this.upgradeTypes = temp.toArray(new EnumUpgradeType[0]);
	}
	
	public void initInventory(UpgradeCustomItemStackHandler inventory) {
		this.inventory = inventory;
	}
	
	public void update() {
		if (this.inventory != null)
			this.inventory.calculate();
	}
	
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		if (this.upgrades != null)
			for (BaseUpgrade upgrade : this.upgrades.values()) {
				NBTTagCompound compound = upgrade.writeToNbt();
				if (compound != null)
					nbtTagCompound.func_74782_a(Upgrades.getId(upgrade.getClass()), compound);
			}
		return nbtTagCompound;
	}
	
	public void deserializeNBT(NBTTagCompound compound) {
		if (this.upgrades != null)
			for (BaseUpgrade upgrade : this.upgrades.values())
				upgrade.readFromNbt(compound.func_74775_l(Upgrades.getId(upgrade.getClass())));
	}
	
	@Override
	public void onLoaded() {
		update();
	}
	
	public EnumUpgradeType[] getUpgradeTypes() {
		return upgradeTypes;
	}
	
	public UpgradeCustomItemStackHandler getInventory() {
		return inventory;
	}
	
	public HashMap<EnumUpgradeType, BaseUpgrade> getUpgrades() {
		return upgrades;
	}
}
