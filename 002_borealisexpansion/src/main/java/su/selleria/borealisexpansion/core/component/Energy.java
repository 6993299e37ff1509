package su.selleria.borealisexpansion.core.component;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.block.machine.BaseBlockMachine;
import su.selleria.borealisexpansion.recipe.fuel.RecipeFuel;
import su.selleria.borealisexpansion.recipe.fuel.RecipeFuelHandler;
import su.selleria.borealisexpansion.tile.BaseTileBlock;
import su.selleria.borealisexpansion.util.Constants;

/**
 * Holds a machine's energy store. processFuel counts the ticks of output still owed by the fuel
 * item now burning, and may be fractional.
 */
public class Energy extends TileEntityComponent {

    private double energy = 0;
    private double maxEnergy = Constants.DEFAULT_ENERGY_AMOUNT;
    private double processFuel = 0;

    public Energy(BaseTileBlock parent) {
        super(parent);
    }

    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74780_a("energy", energy);
        compound.func_74780_a("maxEnergy", maxEnergy);
        compound.func_74780_a("processFuel", processFuel);
        return compound;
    }

    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        // Missing keys read as 0, so a tag without maxEnergy also leaves the capacity at 0.
        energy = nbt.func_74769_h("energy");
        maxEnergy = nbt.func_74769_h("maxEnergy");
        processFuel = nbt.func_74769_h("processFuel");
    }

    @Override
    public void readNbtFromItem(NBTTagCompound nbt) {
        readFromNbt(nbt);
    }

    @Override
    public NBTTagCompound writeNbtToItem(Block block) {
        // Only machine blocks carry energy onto the dropped item, and an empty store gives an
        // empty tag.
        if(block instanceof BaseBlockMachine && isSaveToItem() && energy > 0){
            return writeToNbt();
        }
        return new NBTTagCompound();
    }

    /**
     * Return true if Energy storage is full.
     * @see Energy#energy
     * @see Energy#maxEnergy
     */
    public boolean isEnergyFull(){
        return energy >= maxEnergy;
    }

    /**
     * Return true if Energy storage has any energy.
     * @see Energy#energy
     */
    public boolean hasEnergy(){
        return energy > 0;
    }

    /**
     * Deducts energy from the energy store if the energy store contains enough energy. And the result returns true.
     * @param amount number of energy to read out.
     * @see Energy#energy
     */
    public boolean amountEnergy(double amount) {
        // Deducts nothing unless the whole amount is available.
        if(energy >= amount){
            energy -= amount;
            return true;
        }
        return false;
    }

    /**
     * Checks if there is enough energy in the energy store. If the reserve contains, then returns true
     * @param amount number of energy to check.
     */
    public boolean isAmountEnergy(double amount){
        return energy >= amount;
    }

    /**
     * This code is for components.
     * fuelHandler - Code that handles the fuel in to power the machine. This method handles the fuel input and
     * the transformation of that into energy for the machine. One fuel item is consumed at once and its power
     * is added to the energy store over several ticks.
     *
     * @param fuel      Fuel input item stack.
     * @see Energy#getEnergy()
     * @see RecipeFuel
     * @see RecipeFuelHandler
     */
    public void fuelHandler(ItemStack fuel) {
        // Clamps any excess first, so the room check below starts from at most maxEnergy.
        if(isEnergyFull()) {
            energy = maxEnergy;
        }
        if (processFuel <= 0) {
            if (!fuel.func_190926_b()) {
                RecipeFuel recipeFuel = RecipeFuelHandler.getRecipeFuel(fuel);
                // A stack that is not fuel, or whose full power would not fit, is left untouched
                // and nothing starts burning.
                if (recipeFuel == null || energy + recipeFuel.getPower() > maxEnergy) {
                    return;
                }
                // Gives the number of ticks to burn. For example, power 1000 at 30 per tick gives
                // 33.33 ticks. One item is taken at this point, and no energy is added on this
                // tick.
                processFuel = (double) recipeFuel.getPower() / Constants.CREATING_ENERGY_IN_TICK;
                fuel.func_190918_g(1);
            }
        } else {
            processFuel -= 1;
            // A remainder below one tick adds only its share of the rate. For example, 0.33 left
            // adds 0.33 × 30 = 10.
            if (processFuel > 0 && processFuel < 1) {
                energy += processFuel * Constants.CREATING_ENERGY_IN_TICK;
            } else {
                energy += Constants.CREATING_ENERGY_IN_TICK;
            }
            // Discards whatever the last tick pushed over the capacity.
            if(isEnergyFull()) {
                energy = maxEnergy;
            }
        }
    }

    /**
     * This code is for components.
     * return - returns energy value in Energy
     */
    public double getEnergy() {
        return energy;
    }

    /**
     * This code is for components.
     * set -  sets the energy value in Energy
     * @param energy - value number of energy
     */
    public void setEnergy(double energy) {
        this.energy = energy;
    }

    /**
     * This code is for components.
     * return - returns maximum energy value in Energy
     */
    public double getMaxEnergy() {
        return maxEnergy;
    }

    /**
     * This code is for components.
     * set -  sets the maximum energy value in Energy
     * @param maxEnergy - value number of maximum energy
     */
    public void setMaxEnergy(double maxEnergy) {
        this.maxEnergy = maxEnergy;
    }

    /**
     * This code is for components.
     * return - returns fuel consumption value in Energy
     */
    public double getProcessFuel() {
        return processFuel;
    }

    /**
     * This code is for components.
     * set - sets the fuel consumption value in Energy
     * @param processFuel - value number of fuel consumption
     */
    public void setProcessFuel(double processFuel) {
        this.processFuel = processFuel;
    }
}
