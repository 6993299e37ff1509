/*
 * Adds an upgrade component after the inventory and recomputes it once a placed block has restored
 * its components from the item.
 */
package ru.nikitavov.starngelib.api.tile;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.core.component.UpgradeComponent;

public abstract class TileWithUpgrade extends TileWithInventory {

    protected UpgradeComponent upgrade;

    public TileWithUpgrade() {
        this.upgrade = addComponent(new UpgradeComponent(this));
    }

    @Override
    public void initTileFromNbt(NBTTagCompound compound) {
        super.initTileFromNbt(compound);

        // Only the server recomputes the upgrades.
        if (!field_145850_b.field_72995_K) this.upgrade.update();
    }

    public UpgradeComponent getUpgrade() {
        return upgrade;
    }

}
