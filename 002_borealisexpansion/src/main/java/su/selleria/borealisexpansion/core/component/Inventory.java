package su.selleria.borealisexpansion.core.component;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import su.selleria.borealisexpansion.block.machine.BaseBlockMachine;
import su.selleria.borealisexpansion.tile.BaseTileBlock;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;

/**
 * Keeps the separate handlers for saving, plus one combined view for slot access across all of
 * them.
 */
public class Inventory extends TileEntityComponent {

    private CombinedInvWrapper inventory;
    private final ArrayList<CustomItemStackHandler> inventories = new ArrayList<>();

    public Inventory(BaseTileBlock parent) {
        super(parent);
    }

    /**
     * This code is for Component Inventory.
     * writeToNbt - writes the contents of the inventories to an NBT tag compound.
     */
    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        // Each handler is saved under inventory0, inventory1 and so on, in the order given to
        // initInventory.
        for (int i = 0; i < inventories.size(); i++) {
            compound.func_74782_a("inventory" + i, inventories.get(i).serializeNBT());
        }
        return compound;
    }

    /**
     * This code is for Component Inventory.
     * readFromNbt - reads the contents of the inventories from an NBT tag compound.
     */
    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        // Only handlers already registered are filled, so initInventory must come first. A handler
        // with no saved key keeps its contents.
        for (int i = 0; i < inventories.size(); i++) {
            if (nbt.func_74764_b("inventory" + i)) {
                inventories.get(i).deserializeNBT(nbt.func_74775_l("inventory" + i));
            }
        }
    }

    /**
     * This code is for Component Inventory.
     * writeNbtToItem - writes to an NBT tag compound when breaking block with inventory.
     */
    @Override
    public NBTTagCompound writeNbtToItem(Block block) {
        if(block instanceof BaseBlockMachine && isSaveToItem()){
            return writeToNbt();
        }
        return new NBTTagCompound();
    }

    /**
     * This code is for Component Inventory.
     * readNbtFromItem - reading from an NBT tag compound when a block with an inventory is placed.
     */
    @Override
    public void readNbtFromItem(NBTTagCompound nbt) {
        readFromNbt(nbt);
    }

    /**
     * This code is for Component Inventory.
     * initInventory - init inventory for block to universal access by subcomponents
     *
     * @param itemStackHandlers - handlers inventories for creating combined
     */
    public void initInventory(CustomItemStackHandler ... itemStackHandlers) {
        // The combined view numbers the slots through the handlers in argument order. Handler 0's
        // slots come first, then handler 1's.
        inventory = new CombinedInvWrapper(itemStackHandlers);
        for (CustomItemStackHandler itemStackHandler : itemStackHandlers) {
            if (!inventories.add(itemStackHandler)) {
                throw new IllegalArgumentException("duplicate inventory in " + parent.getClass());
            }
        }
    }

    /**
     * This code is for Component Inventory.
     * getItemStacksWith - obtaining a list of item stacks using the indexes of the item stacks in the inventory.
     * @param indexes indexes of the item stacks.
     * @return list of item stacks.
     */
    public ArrayList<ItemStack> getItemStacksWith(int ... indexes){
        // Indexes are slots in the combined view, not in a single handler. getInventory is null
        // until initInventory has run.
        ArrayList<ItemStack> items = new ArrayList<>();
        for (int index : indexes) {
            items.add(inventory.getStackInSlot(index));
        }
        return items;
    }

    /**
     * This code is for Component Inventory.
     * getInventory - getting combined inventories.
     */
    public CombinedInvWrapper getInventory() {
        return inventory;
    }

    /**
     * This code is for Component Inventory.
     * getInventories - getting the list of separate inventories.
     */
    public ArrayList<CustomItemStackHandler> getInventories() {
        return inventories;
    }
}
