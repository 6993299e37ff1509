/*
 * Grindstone upgrade: calculate makes upgrade and fine grow linearly from zero with the installed
 * count, clear sets both to zero, and both go through NBT under "upgrade" and "fine".
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class Grindstone extends BaseUpgrade {

    private int upgrade;
    private double fine;

    public Grindstone() {
        // The default uses multiplier mode with 15 upgrade and 0.5 fine per installed upgrade.
        this(true, 15, 0.5D);
    }

    public Grindstone(boolean multiplier, int upgrade, double fine) {
        super(multiplier, EnumUpgradeType.GRINDSTONE);
        this.defaultUpgrade = upgrade;
        this.defaultFine = fine;
    }

    @Override
    public void calculate() {
        if (multiplier) {
            // Count 2 gives upgrade 30 and fine 1.0, and the cast back to int loses nothing
            // because the constructor only accepts an int.
            upgrade = count * (int)this.defaultUpgrade;
            fine = count * this.defaultFine;
        }
    }

    @Override
    public void clear() {
        upgrade = 0;
        fine = 0.0D;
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
        upgrade = nbt.func_74762_e("upgrade");
        fine = nbt.func_74769_h("fine");
    }

    public double getUpgrade() {
        return upgrade;
    }

    public double getFine() {
        return fine;
    }

}
