package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.core.component.UpgradeComponent;

public abstract class BaseTileUpgradable extends BaseTileInventory {

    protected UpgradeComponent upgrade;

    public BaseTileUpgradable() {
        this.upgrade = addComponent(new UpgradeComponent(this));
    }

    @Override
    public void initTileFromNbt(NBTTagCompound compound) {
        super.initTileFromNbt(compound);

        if (!field_145850_b.field_72995_K) this.upgrade.update();
    }

    public UpgradeComponent getUpgrade() {
        return upgrade;
    }

}
