/*
 * Efficiency upgrade holding two factors, upgrade and fine, which calculate derives from the
 * installed count and which round-trip through NBT under "upgrade" and "fine".
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class Efficiency extends BaseUpgrade {

    private double upgrade;
    private double fine;

    public Efficiency() {
        this(true, Constants.EFFICIENCY_UPDATE_MULTIPLIER, Constants.SPEED_UPDATE_FINE);
    }

    public Efficiency(boolean multiplier, double upgrade, double fine) {
        super(multiplier, EnumUpgradeType.EFFICIENCY);
        this.defaultUpgrade = upgrade;
        this.defaultFine = fine;
    }

    @Override
    public void calculate() {
        if (multiplier) {
            // Each installed upgrade adds the default again on top of 1.0 with no cap: a default
            // of 0.1 with count 3 gives 1.3, up to rounding. With multiplier off, the fields keep
            // their earlier values.
            upgrade = 1.0 + defaultUpgrade * count;
            fine = 1.0 + defaultFine * count;
        }
    }

    @Override
    public void clear() {
        // Both factors return to the neutral 1.0 before the inherited count reset.
        upgrade = 1.0;
        fine = 1.0;
        super.clear();
    }

    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74780_a("upgrade", upgrade);
        compound.func_74780_a("fine", fine);
        return compound;
    }

    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        upgrade = nbt.func_74769_h("upgrade");
        fine = nbt.func_74769_h("fine");
    }

    public double getUpgrade() {
        return upgrade;
    }

    public double getFine() {
        return fine;
    }

}
