/*
 * Tile component holding an ordered list of fluid tanks and saving each one by its list position,
 * so tanks must be registered through initTanks in the same order before any state is read back.
 */
package ru.nikitavov.starngelib.core.component;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.util.fluiduitl.CustomFluidTank;

public class FluidComponent extends TileEntityComponent {
	
	ArrayList<CustomFluidTank> tanks = new ArrayList<>();
	
	public FluidComponent(TileWithComponent parent) {
		super(parent);
	}
	
	@Override
	public NBTTagCompound writeToNbt() {
		NBTTagCompound compound = new NBTTagCompound();
		for (int i = 0; i < tanks.size(); i++) {
			NBTTagCompound tagCompound = new NBTTagCompound();
			CustomFluidTank customFluidTank = tanks.get(i);
			customFluidTank.writeToNBT(tagCompound);
			// Capacity is stored beside the tank's own data in each entry.
			tagCompound.func_74768_a("capacity", customFluidTank.getCapacity());
			compound.func_74782_a("fluidTank" + i, tagCompound);
		}
		return compound;
	}
	
	@Override
	public void readFromNbt(NBTTagCompound nbt) {
		// Only indexes that exist in the list are read; a missing key leaves that tank unchanged
		// and extra saved entries are ignored.
		for (int i = 0; i < this.tanks.size(); i++)
			if (nbt.func_74764_b("fluidTank" + i)) this.tanks.get(i).readFromNBT(nbt.func_74775_l("fluidTank" + i));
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
	
	public void initTanks(CustomFluidTank... tanks) {
		for (CustomFluidTank tank : tanks)
			addTank(tank);
	}
	
	private void addTank(CustomFluidTank tank) {
		// A null throws, but tanks earlier in the same initTanks call stay added.
		if (tank != null)
			this.tanks.add(tank);
		else
			throw new IllegalArgumentException("tank is null");
	}
	
	public ArrayList<CustomFluidTank> getTanks() {
		return this.tanks;
	}
	
}
