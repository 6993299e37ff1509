package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class BaseUpgrade {

    protected boolean multiplier;
    protected EnumUpgradeType type;
    protected double defaultUpgrade;
    protected double defaultFine;
    protected int count;

    public BaseUpgrade(boolean multiplier, EnumUpgradeType type) {
        this.multiplier = multiplier;
        this.type = type;
    }

    public void add() {
        this.count += 1;
    }

    public void calculate() {}

    public void clear() {
        this.count = 0;
    }

    public void readFromNbt(NBTTagCompound nbt) {}

    public NBTTagCompound writeToNbt() {
        return null;
    }

    public boolean isMultiplier() {
        return multiplier;
    }

    public void setMultiplier(boolean multiplier) {
        this.multiplier = multiplier;
    }

    public int getCount() {
        return count;
    }

    public EnumUpgradeType getType() {
        return type;
    }

    public void setType(EnumUpgradeType type) {
        this.type = type;
    }

}
