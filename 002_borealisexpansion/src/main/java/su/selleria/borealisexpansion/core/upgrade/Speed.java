/*
 * Speed upgrade with two factors, upgrade and fine, each starting at 1.0 and rising by its default
 * for each installed upgrade; both round-trip through NBT.
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class Speed extends BaseUpgrade {

    private double upgrade;
    private double fine;

    public Speed() {
        // The default uses multiplier mode with the speed multiplier and speed fine constants.
        this(true, Constants.SPEED_UPDATE_MULTIPLIER, Constants.SPEED_UPDATE_FINE);
    }

    public Speed(boolean multiplier, double upgrade, double fine) {
        super(multiplier, EnumUpgradeType.SPEED);
        this.defaultUpgrade = upgrade;
        this.defaultFine = fine;
    }

    @Override
    public void calculate() {
        if (multiplier) {
            // A default of 0.5 with count 2 gives 2.0, and count 0 gives 1.0; with multiplier off,
            // calculate leaves whatever clear or readFromNbt last set.
            this.upgrade = 1.0 + defaultUpgrade * count;
            this.fine = 1.0 + defaultFine * count;
        }
    }

    @Override
    public void clear() {
        // Until clear or calculate first runs, both fields hold Java's default of 0.0.
        upgrade = 1.0D;
        fine = 1.0D;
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
        this.upgrade = nbt.func_74769_h("upgrade");
        this.fine = nbt.func_74769_h("fine");
    }

    public double getUpgrade() {
        return upgrade;
    }

    public double getFine() {
        return fine;
    }

}
