/*
 * Repairs an item on the server using stored energy. Each update it feeds the fuel slot into the
 * energy component, sizes the store from the capacity upgrade, runs repairItem and calls
 * saveAndSync. repairItem needs ENERGY_FOR_FILL in store and an item that SharpeningHandler
 * recognises with a nonzero damage value. It counts progress to MAX_PROGRESS, lowers the damage by
 * DURABILITY_PER_OPERATION, drains the energy and starts over. The block's ACTIVE property follows
 * whether work is in progress, and progress and the displayed item reach the client through the
 * tag methods.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockCapacityEnergy;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;

public class TileBlockEntityEnergyFiller extends BaseTileMachineEnergy {

    public static final int ENERGY_FOR_FILL = 1000; // Энергия на одну операцию ремонта
    public static final int MAX_PROGRESS = 60; // Тиков на одну операцию ремонта
    public static final int DURABILITY_PER_OPERATION = 20;

    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryItem = new CustomItemStackHandler(1);
    private final UpgradeItemStackHandler inventoryUpgrade =
            new UpgradeItemStackHandler("borealisexpansion", 3, this);
    private final UpgradeBlockCapacityEnergy upgradeBlockCapacityEnergy = new UpgradeBlockCapacityEnergy();

    /**
     * Ticks spent on the current repair step: kept while energy is short, cleared when the item
     * needs no repair or is not recognised.
     */
    private int progress;

    private float rotateAngleItem = 0f;
    private ItemStack renderItem = ItemStack.field_190927_a;

    public TileBlockEntityEnergyFiller() {
        super();
        // energyComponent comes from BaseTileMachineEnergy; only its item-saving flag is set here,
        // and its capacity is set on every update from upgradeBlockCapacityEnergy.
        this.energyComponent.setCanSaveToItem(true);

        this.upgrade.initUpgrades(new BaseUpgrade[]{upgradeBlockCapacityEnergy});
        this.upgrade.initInventory(inventoryUpgrade);
        this.upgrade.setCanSaveToItem(true);

        this.inventory.initInventory(new CustomItemStackHandler[]{inventoryFuel, inventoryItem, inventoryUpgrade});
    }

    public TileBlockEntityEnergyFiller(World world, IBlockState state) {
        this();
    }

    /**
     * Fuel is handled before the capacity is updated, so within one tick fuel sees the limit set
     * in the previous update.
     */
    @Override
    public void func_73660_a() {
        if (field_145850_b.field_72995_K)
            return;
        this.energyComponent.fuelHandler(inventoryFuel.getStackInSlot(0));
        this.energyComponent.setCapacity(upgradeBlockCapacityEnergy.getCapacity());
        this.repairItem();
        saveAndSync();
    }

    private void repairItem() {
        // Energy is checked before the item, so with too little energy ACTIVE is written false
        // every tick whatever its current value, and progress is kept for when energy returns.
        if (!energyComponent.hasDrainEnergy(ENERGY_FOR_FILL)) {
            field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(IPropertyActive.ACTIVE, false));
            return;
        }
        IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
        ItemStack stack = this.inventoryItem.getStackInSlot(0);
        // Zero damage means nothing to repair: ACTIVE is cleared only if it is set, and progress
        // restarts.
        if (stack.func_77952_i() == 0) {
            if (blockState.func_177229_b(IPropertyActive.ACTIVE))
                field_145850_b.func_175656_a(field_174879_c, blockState.func_177226_a(IPropertyActive.ACTIVE, false));
            progress = 0;
            return;
        }
        BaseSharpeningType sharpeningType = SharpeningHandler.getSharpeningTypeByItem(stack);
        // Only items that SharpeningHandler maps to a type are repaired; the type is not used
        // beyond this check, and ACTIVE is left as it was.
        if(sharpeningType == null) {
            progress = 0;
            return;
        }
        // One operation takes 61 ticks, since progress climbs from 0 to 60 over 60 ticks and the
        // step runs on the next one. Each operation costs 1000 energy and removes 20 damage, so an
        // item with damage 40 needs two operations, after which ACTIVE is switched off.
        if (progress >= MAX_PROGRESS) {
            stack.func_77964_b(stack.func_77952_i() - DURABILITY_PER_OPERATION);
            progress = 0;
            energyComponent.drainEnergy(ENERGY_FOR_FILL);
            if (stack.func_77952_i() == 0)
                field_145850_b.func_175656_a(field_174879_c, blockState.func_177226_a(IPropertyActive.ACTIVE, false));
            return;
        }
        // ACTIVE is turned on in the first counting tick and written only when it changes.
        progress++;
        if (!blockState.func_177229_b(IPropertyActive.ACTIVE))
            field_145850_b.func_175656_a(field_174879_c, blockState.func_177226_a(IPropertyActive.ACTIVE, true));
    }

    @Override
    public String getInventoryName() {
        return "container.energy_filler.name";
    }

    /**
     * progress is written on every save; renderItem is added only for client packets and cached
     * locally, with an empty input sent as an empty stack.
     */
    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        compound.func_74780_a("progress", progress);
        if (sendingToClient) {
            ItemStack renderItem = this.inventoryItem.getStackInSlot(0);
            if (!renderItem.func_190926_b()) {
                compound.func_74782_a("renderItem", renderItem.serializeNBT());
                this.renderItem = renderItem;
            } else {
                compound.func_74782_a("renderItem", ItemStack.field_190927_a.serializeNBT());
                this.renderItem = ItemStack.field_190927_a;
            }
        }
        return super.writeToNBT(compound, sendingToClient);
    }

    /**
     * progress is read back without a key check, unlike renderItem, which keeps its current value
     * when the key is absent.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        if (compound.func_74764_b("renderItem"))
            renderItem = new ItemStack(compound.func_74775_l("renderItem"));
        progress = (int) compound.func_74769_h("progress");
        super.func_145839_a(compound);
    }

    public ItemStack getRenderItem() {
        return renderItem;
    }

    /**
     * The angle is set only by callers and is not saved.
     */
    public float getRotateAngleItem() {
        return rotateAngleItem;
    }

    public void setRotateAngleItem(float rotateAngleItem) {
        this.rotateAngleItem = rotateAngleItem;
    }

    public int getProgress() {
        return progress;
    }
}
