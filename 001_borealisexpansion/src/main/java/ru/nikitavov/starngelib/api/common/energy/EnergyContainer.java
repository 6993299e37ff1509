package ru.nikitavov.starngelib.api.common.energy;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

/**
 * Holds energy up to a capacity equal to the default capacity plus any extra. fillEnergy and
 * drainEnergy keep energy within 0 to capacity, but setEnergy does not.
 */
public class EnergyContainer
{
	public static final String nbtTag = "energy_container";

	protected final EnergyType energyType;

	protected int defaultCapacity;
	protected FuelType fuelType;
	protected int energy;

	protected int capacity;

	public EnergyContainer(EnergyType energyType, int capacity)
	{
		this.energyType = energyType;
		this.capacity = capacity;
		this.defaultCapacity = capacity;
		this.fuelType = energyType.getFuelType();
	}

	public boolean isEnergyFull()
	{
		return this.energy >= this.capacity;
	}

	public boolean hasEnergy()
	{
		return this.energy > 0;
	}

	/**
	 * Заполняет контейнер энергией, но не больше его вместимости. <br/>
	 *
	 * Например: Имеем 5000/10000. Кладем 7500. Возвращается 5000 - столько единиц поместилось в контейнер. <br/>
	 *
	 * Кейс 2: Имеем 5000/5000. Кладем 7500. Возвращается 0, и все останется в контейнере как было,
	 * так как места попросту нет.
	 *
	 * @param amount сколько хранить в контейнере
	 * @param simulate нужно ли на самом деле хранить единицы или нет
	 *
	 * @return сколько единиц энергии поместилось в контейнер
	 */
	public int fillEnergy(int amount, boolean simulate)
	{
		if (amount < 0)
			throw new IllegalArgumentException();

		int newEnergyCount = Math.min(this.energy + amount, this.capacity);
		// Example: at 5000/10000 with 7500 offered, min(10000 - 5000, 7500) = 5000 is accepted.
		int result = Math.min(this.capacity - this.energy, amount);

		if (!simulate)
			this.energy = newEnergyCount;

		return result;
	}

	/**
	 * Вносит изменения в как энергии в контейнере, так и количество отданное.
	 * Вполне возможно, что из-за недостаточности единиц, мы можем получить на выходе меньше, чем нужно. <br/>
	 */
	public int drainEnergy(int amount, boolean simulate)
	{
		if (amount < 0)
			throw new IllegalArgumentException();

		int newEnergyCount = Math.max(this.energy - amount, 0);
		// Example: at 3000 with 5000 asked, 3000 is returned and energy drops to 0.
		int result = Math.min(this.energy, amount);

		if (!simulate)
			this.energy = newEnergyCount;

		return result;
	}

	public boolean canFullyAccept(int amount)
	{
		// True when the whole amount fits. The fill is simulated, so nothing changes.
		return amount <= fillEnergy(amount, true);
	}

	public boolean canDrainAccept(int amount)
	{
		// True when the container holds at least the amount. The drain is simulated, so nothing
		// changes.
		return drainEnergy(amount, true) >= amount;
	}

	/**
	 * Writes a bare compound. readFromNBT expects that compound nested under nbtTag inside the one
	 * it is given.
	 */
	public NBTTagCompound writeToNBT() {
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74768_a("energy", energy);
		compound.func_74768_a("capacity", capacity);
		return compound;
	}

	public void readFromNBT(NBTTagCompound compound)
	{
		NBTTagCompound compoundEnergy = compound.func_74775_l(nbtTag);

		energy = compoundEnergy.func_74762_e("energy");
		capacity = compoundEnergy.func_74762_e("capacity");
		// A saved capacity below the default is raised to the default, and a larger one is kept.
		// The stored energy is taken as it is.
		if(this.capacity < this.defaultCapacity){
			this.capacity = this.defaultCapacity;
		}
	}

	public BaseFuel getFuelByItem(ItemStack item)
	{
		return this.fuelType.getFuels().get(item);
	}

	public int getEnergy()
	{
		return energy;
	}

	public int getCapacity()
	{
		return capacity;
	}

	public int setEnergy(int count)
	{
		return this.energy = count;
	}

	/**
	 * The argument is extra capacity on top of the default, not a total: a default of 10000 with
	 * 2500 extra gives 12500. Energy above the new capacity is cut down to it.
	 */
	public int setCapacity(int extraCapacity)
	{
		int newCapacity = this.defaultCapacity + extraCapacity;

		if(this.energy > newCapacity){
			this.energy = newCapacity;
		}
		this.capacity = newCapacity;
		return newCapacity;
	}

	public int getDefaultCapacity() {
		return defaultCapacity;
	}

	public void setDefaultCapacity(int defaultCapacity) {
		this.defaultCapacity = defaultCapacity;
	}

	public FuelType getFuelType() {
		return fuelType;
	}

	public void setFuelType(FuelType fuelType) {
		this.fuelType = fuelType;
	}
}
