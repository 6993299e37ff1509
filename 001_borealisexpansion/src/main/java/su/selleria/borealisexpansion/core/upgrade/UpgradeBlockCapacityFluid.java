/*
 * Computes a fluid capacity from the number of installed upgrades, in one of two modes chosen by
 * multiplier. Like the energy variant, the result is zeroed by clear and saved to NBT next to the
 * base capacity.
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;

import su.selleria.borealisexpansion.util.Constants;

public class UpgradeBlockCapacityFluid extends BaseUpgrade {

    private int defaultCapacity;

    private int capacity;

    public UpgradeBlockCapacityFluid() {
        // The default is additive: each upgrade adds 10000 and the base plays no part.
        this(false, Constants.DEFAULT_FLUID_AMOUNT, 10000);
    }

    public UpgradeBlockCapacityFluid(boolean multiplier, int defaultCapacity, int upgrade) {
        super(multiplier, UpgradeTypes.UPGRADE_TYPE.get("capacityFluid"));
        this.defaultCapacity = defaultCapacity;
        this.defaultUpgrade = upgrade;
    }

    public void calculate() {

        if(multiplier) {
            // In multiplier mode the result is defaultCapacity × defaultUpgrade × count. For
            // example, 8000 × 2 × 2 = 32000.
            this.capacity = (int) (this.defaultCapacity * (this.defaultUpgrade * count));
        }
        else {
            // In additive mode, count 4 with the default 10000 gives 40000, and count 0 gives 0.
            this.capacity = (int) (this.defaultUpgrade * count);
        }

    }

    @Override
    public void clear() {
        // Zero here means no extra capacity until calculate runs again.
        this.capacity = 0;

        super.clear();
    }

    public NBTTagCompound writeToNbt() {

        NBTTagCompound compound = new NBTTagCompound();

        compound.func_74780_a("defaultCapacity", this.defaultCapacity);
        compound.func_74780_a("capacity", this.capacity);

        return compound;
    }

    public void readFromNbt(NBTTagCompound nbt) {

        this.defaultCapacity = nbt.func_74762_e("defaultCapacity");
        this.capacity = nbt.func_74762_e("capacity");
    }


    public int getCapacity() {
        return this.capacity;
    }
}
