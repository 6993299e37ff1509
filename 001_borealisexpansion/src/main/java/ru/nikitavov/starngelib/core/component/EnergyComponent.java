/*
 * Tile component that wraps an EnergyContainer, saves it together with fuel-burning progress, and
 * turns fuel items into stored energy a little per call. fuelHandler consumes one fuel item only
 * when the container can take that item's whole energy, parks that energy in a production buffer,
 * and moves at most energyPerTick from the buffer into the container on each call. The short
 * delegating methods expose the container to the owning tile.
 */
package ru.nikitavov.starngelib.core.component;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent;
import ru.nikitavov.starngelib.api.common.energy.EnergyContainer;
import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;

public class EnergyComponent extends TileEntityComponent {
	
	private final EnergyContainer energy;
	private BaseFuel activeFuel;
	/**
	 * Energy of the current fuel item not yet moved into the container; 0 or less means a new item
	 * is needed.
	 */
	private int energyProductionBuffer;
	private int energyPerTick;
	
	public EnergyComponent(TileWithComponent parent, EnergyContainer energy) {
		super(parent);
		this.energy = energy;
	}
	
	@Override
	public NBTTagCompound writeToNbt() {
		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		nbtTagCompound.func_74782_a("energy_container", energy.writeToNBT());
		nbtTagCompound.func_74768_a("energyProductionBuffer", this.energyProductionBuffer);
		nbtTagCompound.func_74768_a("energyPerTick", this.energyPerTick);
		return nbtTagCompound;
	}
	
	@Override
	public void readFromNbt(NBTTagCompound nbt) {
		// Обратная совместимость
		if (nbt.func_74764_b("energy_container"))
			this.energy.readFromNBT(nbt);
		else {
			// Older saves are read from flat 'energy' and 'capacity' entries, cast to int.
			this.energy.setEnergy((int) nbt.func_74769_h("energy"));
			this.energy.setCapacity((int) nbt.func_74769_h("capacity"));
		}
		this.energyProductionBuffer = nbt.func_74762_e("energyProductionBuffer");
		this.energyPerTick = nbt.func_74762_e("energyPerTick");
	}
	
	@Override
	public void readNbtFromItem(NBTTagCompound nbt) {
		readFromNbt(nbt);
	}
	
	@Override
	public NBTTagCompound writeNbtToItem(Block block) {
		// Nothing is written to the item unless the block is a BlockWithComponent, saving to items
		// is enabled and the container holds energy; otherwise an empty compound is returned.
		if (block instanceof BlockWithComponent && this.isSaveToItem() && this.energy.hasEnergy()) {
			NBTTagCompound nbtTagCompound = writeToNbt();
			// The abbreviation is extra to writeToNbt's keys; readNbtFromItem reuses readFromNbt,
			// which does not read it.
			nbtTagCompound.func_74778_a("abbreviation", this.energy.getFuelType().getLangEnergyAbbreviation());
			return nbtTagCompound;
		}
		return new NBTTagCompound();
	}
	
	public boolean isFuel(ItemStack itemStack) {
		return this.energy.getFuelType().isFuel(itemStack);
	}
	
	public boolean hasEnergy() {
		return this.energy.hasEnergy();
	}
	
	public int fillEnergy(int amount) {
		return this.energy.fillEnergy(amount, false);
	}
	
	public int drainEnergy(int amount) {
		return this.energy.drainEnergy(amount, false);
	}
	
	public boolean hasFillEnergy(int amount) {
		return this.energy.canFullyAccept(amount);
	}
	
	public boolean hasDrainEnergy(int amount) {
		return this.energy.canDrainAccept(amount);
	}
	
	public int getAmountEnergy() {
		return this.energy.getEnergy();
	}
	
	public int getMaxCapacity() {
		return this.energy.getCapacity();
	}
	
	public void setCapacity(int extraCapacity) {
		this.energy.setCapacity(extraCapacity);
	}
	
	public EnergyContainer getEnergy() {
		return energy;
	}
	
	public void fuelHandler(ItemStack fuelItem) {
		if (energy.isEnergyFull()) return;
		if (this.energyProductionBuffer <= 0) {
			// Пытаемся попробовать взять новое топливо
			this.activeFuel = this.energy.getFuelByItem(fuelItem);
			if (activeFuel == null) return;
			if (hasFillEnergy(activeFuel.getAmountOfEnergyInItem())) {
				// Если в буфер влезет вся энергия топлива - скушать топливо
				fuelItem.func_190918_g(1);
				this.energyProductionBuffer = activeFuel.getAmountOfEnergyInItem();
				this.energyPerTick = activeFuel.getGeneratedPerTick();
			}
		}
		// Example: an item worth 100 at 30 per tick adds 30, 30, 30 and then the remaining 10 over
		// four calls, after which the buffer is 0 and the next call tries a new item.
		if (hasFillEnergy(this.energyPerTick))
			// Добавляем энергию в банк
			if (this.energyProductionBuffer >= this.energyPerTick) {
				fillEnergy(this.energyPerTick);
				this.energyProductionBuffer -= this.energyPerTick;
			} else {
				fillEnergy(this.energyProductionBuffer);
				this.energyProductionBuffer = 0;
			}
	}
	
}
