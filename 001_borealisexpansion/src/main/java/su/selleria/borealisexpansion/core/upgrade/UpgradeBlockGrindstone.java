/*
 * Turns the number of installed grindstone upgrades into an integer bonus and a fractional fine,
 * both starting from 0. calculate scales the defaults by count, clear zeroes both values, and the
 * NBT methods save and restore them.
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;

public class UpgradeBlockGrindstone extends BaseUpgrade {

    private int upgrade;
    private double fine;

    public UpgradeBlockGrindstone() {
        // With 15 and 0.5, count 2 gives upgrade 30 and fine 1.0.
        this(true, 15, 0.5);
    }

    public UpgradeBlockGrindstone(boolean multiplier, int upgrade, double fine) {
        super(multiplier, UpgradeTypes.UPGRADE_TYPE.get("grindstone"));

        this.defaultUpgrade = upgrade;
        this.defaultFine = fine;
    }


    public void calculate() {
        if(multiplier) {
            // defaultUpgrade is cast to int before the multiplication, so any fraction in it is
            // dropped first.
            this.upgrade = this.count * (int) this.defaultUpgrade;
            this.fine = this.count * this.defaultFine;
        }
    }

    @Override
    public void clear() {
        // 0 is the reset value here because these are additive amounts, not factors.
        this.upgrade = 0;
        this.fine = 0;

        super.clear();
    }

    public NBTTagCompound writeToNbt() {

        NBTTagCompound compound = new NBTTagCompound();

        compound.func_74780_a("upgrade", this.upgrade);
        compound.func_74780_a("fine", this.fine);

        return compound;
    }

    public void readFromNbt(NBTTagCompound nbt) {

        this.upgrade = nbt.func_74762_e("upgrade");
        this.fine = nbt.func_74769_h("fine");
    }

    public double getUpgrade() {
        return this.upgrade;
    }

    public double getFine() {
        return this.fine;
    }
}
