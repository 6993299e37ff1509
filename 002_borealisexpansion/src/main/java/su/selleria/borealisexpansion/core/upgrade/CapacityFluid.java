/*
 * Fluid capacity upgrade: calculate derives capacity from defaultCapacity and the installed count,
 * clear falls back to defaultCapacity, and both values round-trip through NBT.
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class CapacityFluid extends BaseUpgrade {

    private int defaultCapacity;
    private int capacity;

    public CapacityFluid() {
        this(false, Constants.DEFAULT_FLUID_AMOUNT, 10000);
    }

    public CapacityFluid(boolean multiplier, int defaultCapacity, int upgrade) {
        super(multiplier, EnumUpgradeType.CAPACITY_FLUID);
        this.defaultCapacity = defaultCapacity;
        this.defaultUpgrade = upgrade;
    }

    @Override
    public void calculate() {
        if (multiplier) {
            // Multiplier mode multiplies the base by defaultUpgrade times count, so count 0 gives
            // 0 rather than the base.
            this.capacity = (int) (this.defaultCapacity * (this.defaultUpgrade * count));
        } else {
            // Additive mode adds 10000 per upgrade on top of the base: defaultCapacity 8000 with
            // count 2 gives 28000, and count 0 gives the base itself.
            this.capacity = (int) (this.defaultCapacity + (this.defaultUpgrade * count));
        }
    }

    @Override
    public void clear() {
        this.capacity = this.defaultCapacity;
        super.clear();
    }

    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74780_a("defaultCapacity", this.defaultCapacity);
        compound.func_74780_a("capacity", this.capacity);
        return compound;
    }

    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        // Reading restores the saved defaultCapacity in place of the one passed to the
        // constructor.
        this.defaultCapacity = nbt.func_74762_e("defaultCapacity");
        this.capacity = nbt.func_74762_e("capacity");
    }

    public int getCapacity() {
        return capacity;
    }

}
