/*
 * Turns the number of installed star upgrades into a bonus and a fine that scale linearly from 0.
 * calculate always runs its formula, clear zeroes both values, and the NBT methods save and
 * restore them.
 */
package su.selleria.borealisexpansion.core.upgrade;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;

public class UpgradeBlockStar extends BaseUpgrade {

    private double upgrade;
    private double fine;

    public UpgradeBlockStar() {
        // With the defaults 10 and 20, count 3 gives upgrade 30 and fine 60.
        this(false, 10, 20);
    }

    public UpgradeBlockStar(boolean multiplier, double upgrade, double fine) {
        super(multiplier, UpgradeTypes.UPGRADE_TYPE.get("star"));
        this.defaultUpgrade = upgrade;
        this.defaultFine = fine;
    }

    public void calculate() {

        // Unlike the other upgrade classes, this formula does not depend on multiplier, so the
        // false passed by the default constructor still produces values.
        this.upgrade = this.count * this.defaultUpgrade;
        this.fine = this.count * this.defaultFine;
    }

    @Override
    public void clear() {

        // Zeroed because these are amounts added per upgrade, not factors.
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
