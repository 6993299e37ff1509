/*
 * Turns the number of installed efficiency upgrades into two factors, upgrade and fine, that grow
 * linearly with count from a neutral 1. calculate derives them, clear resets them to 1, and the
 * NBT methods save and restore the computed values.
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;

import su.selleria.borealisexpansion.util.Constants;

public class UpgradeBlockEfficiency extends BaseUpgrade {

    private double upgrade;
    private double fine;

    public UpgradeBlockEfficiency() {
        this(true, Constants.EFFICIENCY_UPDATE_MULTIPLIER, Constants.EFFICIENCY_UPDATE_FINE);
    }

    public UpgradeBlockEfficiency(boolean multiplier, double upgrade, double fine) {
        super(multiplier, UpgradeTypes.UPGRADE_TYPE.get("efficiency"));
        this.defaultUpgrade = upgrade;
        this.defaultFine = fine;
    }


    public void calculate() {
        if(multiplier) {
            // There is no cap on count here. With count 3 the factor is 1 + 3 × defaultUpgrade,
            // and with count 0 it is 1.
            this.upgrade = 1 + defaultUpgrade * count;
            // fine grows by the same rule using defaultFine, so both factors rise together as
            // upgrades are added.
            this.fine = 1 + defaultFine * count;
        }
    }

    @Override
    public void clear() {
        // Reset to the neutral 1 rather than 0, so a product using these factors is left unchanged
        // after clear.
        this.upgrade = 1;
        this.fine = 1;

        super.clear();
    }

    public NBTTagCompound writeToNbt() {

        NBTTagCompound compound = new NBTTagCompound();

        compound.func_74780_a("upgrade", this.upgrade);
        compound.func_74780_a("fine", this.fine);

        return compound;
    }

    public void readFromNbt(NBTTagCompound nbt) {

        this.upgrade = nbt.func_74769_h("upgrade");
        this.fine = nbt.func_74769_h("fine");
    }

    public double getUpgrade() {
        return this.upgrade;
    }

    public double getFine() {
        return this.fine;
    }
}
