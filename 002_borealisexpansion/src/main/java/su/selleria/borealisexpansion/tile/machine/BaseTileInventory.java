package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

import su.selleria.borealisexpansion.core.component.InventoryComponent;
import su.selleria.borealisexpansion.tile.BaseTileBlock;

public abstract class BaseTileInventory extends BaseTileBlock {

    @CapabilityInject(IItemHandler.class)
    protected static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    protected InventoryComponent inventory;

    public BaseTileInventory() {
        super();
        this.inventory = addComponent(new InventoryComponent(this));
        this.inventory.setCanSendToClient(false);
        this.inventory.setCanSaveToItem(false);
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
