package su.selleria.borealisexpansion.core.component;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.block.machine.BaseBlockMachine;
import su.selleria.borealisexpansion.core.upgrade.BaseUpgrade;
import su.selleria.borealisexpansion.core.upgrade.Upgrades;
import su.selleria.borealisexpansion.tile.BaseTileBlock;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

/**
 * Holds a machine's upgrades by type, along with the inventory of upgrade items that drives their
 * values.
 */
public class Upgrade extends TileEntityComponent {

    private EnumUpgradeType[] upgradeTypes;
    private UpgradeCustomItemStackHandler inventory;
    private HashMap<EnumUpgradeType, BaseUpgrade> upgrades = new HashMap<>();
    public Upgrade(BaseTileBlock tile) {
        super(tile);
    }

    /**
     * This code is for components.
     * writeToNbt - writes to an NBT tag compound modification values.
     */
    @Override
    public NBTTagCompound writeToNbt() {
        return serializeNBT();
    }

    /**
     * This code is for components.
     * readFromNbt - reads from an NBT tag compound modification values.
     */
    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        deserializeNBT(nbt);
    }

    /**
     * This code is for components.
     * writeNbtToItem - writes to an NBT tag compound when breaking block with inventory.
     */
    @Override
    public NBTTagCompound writeNbtToItem(Block block) {
        if (block instanceof BaseBlockMachine && isSaveToItem()) {
            NBTTagCompound compound = writeToNbt();
            // The upgrade items are written only to the dropped item. writeToNbt covers just the
            // upgrade values.
            if (inventory != null)
                compound.func_74782_a("inventory", inventory.serializeNBT());
            return compound;
        }
        return new NBTTagCompound();
    }

    /**
     * This code is for components.
     * readNbtFromItem - reading from an NBT tag compound when a block with an inventory is placed.
     */
    @Override
    public void readNbtFromItem(NBTTagCompound compound) {
        readFromNbt(compound);
        // A missing "inventory" key is read as an empty compound.
        if (inventory != null) inventory.deserializeNBT(compound.func_74775_l("inventory"));
    }

    /**
     * This code is for components.
     * initUpgrades - initially set up upgrades.
     */
    public void initUpgrades(BaseUpgrade... upgrades) {
        ArrayList<EnumUpgradeType> types = new ArrayList<>();
        for (BaseUpgrade upgrade : upgrades) {
            // Each type may appear only once. When a duplicate throws, the map already holds the
            // later upgrade.
            if (this.upgrades.put(upgrade.getType(), upgrade) != null) {
                throw new IllegalArgumentException("duplicate upgrade in " + parent.getClass());
            }
            // Every upgrade computes its values once on registration.
            upgrade.calculate();
            types.add(upgrade.getType());
        }
        // Stays null until initUpgrades runs, and keeps the order of the arguments.
        upgradeTypes = types.toArray(new EnumUpgradeType[0]);
    }

    /**
     * This code is for components.
     * initInventory - sets the inventory holding the upgrade item stacks.
     */
    public void initInventory(UpgradeCustomItemStackHandler inventory) {
        this.inventory = inventory;
    }

    /**
     * This code is for components.
     * update - updates modification values of upgrades from the item stack.
     */
    public void update() {
        if (inventory != null) inventory.calculate();
    }

    /**
     * This code is for components.
     * serializeNBT - writes to the NBT tag modification values of upgrades.
     */
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        if (upgrades != null) {
            for (BaseUpgrade upgrade : upgrades.values()) {
                NBTTagCompound compound = upgrade.writeToNbt();
                // An upgrade that returns null is skipped. Each one is keyed by the id of its
                // class.
                if (compound != null)
                    nbtTagCompound.func_74782_a(Upgrades.getId(upgrade.getClass()), compound);
            }
        }
        return nbtTagCompound;
    }

    /**
     * This code is for components.
     * deserializeNBT - reads from the NBT tag modification values of upgrades.
     */
    public void deserializeNBT(NBTTagCompound compound) {
        if (upgrades != null) {
            for (BaseUpgrade upgrade : upgrades.values()) {
                // Every registered upgrade is read. One with no saved key receives an empty
                // compound.
                upgrade.readFromNbt(compound.func_74775_l(Upgrades.getId(upgrade.getClass())));
            }
        }
    }

    /**
     * This code is for components.
     * onLoaded - loading the component.
     */
    @Override
    public void onLoaded() {
        // Recalculates the upgrade values from the inventory once the tile has loaded.
        update();
    }

    /**
     * Returns the type of upgrades that can be equipped in a device.
     */
    public EnumUpgradeType[] getUpgradeTypes() {
        return upgradeTypes;
    }

    /**
     * Returns item stack for upgrades.
     */
    public UpgradeCustomItemStackHandler getInventory() {
        return inventory;
    }

    /**
     * Returns the upgrades of a device.
     */
    public HashMap<EnumUpgradeType, BaseUpgrade> getUpgrades() {
        return upgrades;
    }
}
