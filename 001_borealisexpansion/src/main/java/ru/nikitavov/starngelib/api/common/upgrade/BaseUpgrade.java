/*
 * Keeps a per-type upgrade counter: add raises count by one and clear sets it back to zero, while
 * calculate and readFromNbt do nothing here and writeToNbt returns null, so each of these three
 * only acts where a subclass overrides it.
 */
package ru.nikitavov.starngelib.api.common.upgrade;

import net.minecraft.nbt.NBTTagCompound;

public class BaseUpgrade {

    protected boolean multiplier;
    protected UpgradeType type;
    /**
     * This class never assigns defaultUpgrade or defaultFine, so both stay 0.0 unless a subclass
     * sets them.
     */
    protected double defaultUpgrade;
    protected double defaultFine;
    protected int count;

    public BaseUpgrade(boolean multiplier, UpgradeType type) {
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

    public UpgradeType getType() {
        return type;
    }

    public void setType(UpgradeType type) {
        this.type = type;
    }

}
