/*
 * Gives a component tile an inventory component and exposes that component's item handler through
 * the Forge item capability.
 */
package ru.nikitavov.starngelib.api.tile;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

import ru.nikitavov.starngelib.core.component.InventoryComponent;

public abstract class TileWithInventory extends TileWithComponent {

    /**
     * Forge fills this in when the capability is registered; it is null before then.
     */
    @CapabilityInject(IItemHandler.class)
    protected static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    protected InventoryComponent inventory;

    public TileWithInventory() {
        super();
        this.inventory = addComponent(new InventoryComponent(this));
        // The inventory is neither synced to clients nor stored in the dropped item, so
        // BlockWithComponent spills its contents when the block breaks.
        this.inventory.setCanSendToClient(false);
        this.inventory.setCanSaveToItem(false);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // Only the unsided query, with a null facing, gets the inventory; a query from a side
        // falls through to the parent.
        return capability == ITEM_HANDLER_CAPABILITY && facing == null || super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == ITEM_HANDLER_CAPABILITY && facing == null) {
            return (T) inventory.getInventory();
        }
        return super.getCapability(capability, facing);
    }

    public InventoryComponent getInventory() {
        return inventory;
    }

    public abstract String getInventoryName();

}
