/*
 * Lays out the window of the Dublicator tile and routes shift-clicks between it and the player. By
 * add order, container slot 0 is fuel, 1 is the input, 2 to 4 are outputs and 5 to 7 are upgrade
 * modules, so player slots start at 8.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import su.selleria.borealisexpansion.container.slot.SlotFuel;
import su.selleria.borealisexpansion.container.slot.SlotInput;
import su.selleria.borealisexpansion.container.slot.SlotOutput;
import su.selleria.borealisexpansion.container.slot.SlotUpgradeModule;
import su.selleria.borealisexpansion.item.ItemUpgrade;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;
import su.selleria.borealisexpansion.util.enums.FuelTypes;

public class ContainerDublicator extends BaseContainerTile<TileBlockEntityDublicator> {
    private final TileBlockEntityDublicator tile;

    public ContainerDublicator(EntityPlayer player, TileBlockEntityDublicator tile) {
        super(tile);
        this.tile  = tile;
        CombinedInvWrapper inventory = tile.getInventory().getInventory();
        EnumUpgradeType[] upgradeTypes = tile.getUpgrade().getUpgradeTypes();

        func_75146_a(new SlotFuel(inventory, index++, 11, 57, FuelTypes.DIARK));

        func_75146_a(new SlotInput(inventory, index++, 95, 15, false));
        func_75146_a(new SlotOutput(inventory, index++, 74, 57));
        func_75146_a(new SlotOutput(inventory, index++, 95, 57));
        func_75146_a(new SlotOutput(inventory, index++, 116, 57));

        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 15, upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 36, upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 57, upgradeTypes));

        addInventoryPlayer(player, 11, 21, 91, 21, 11,21,159);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index){
        Slot slot = this.func_75139_a(index);
        if (!slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack item = slot.func_75211_c();
        // Slots 0 to 7 send their stack to player slots 8 to 43, filling from the end; the upper
        // bound 44 is exclusive.
        if (index >= 0 && index < 8) { // TileInventory
            if (!func_75135_a(item, 8, 44, true)){
                return ItemStack.field_190927_a;
            }

            if (slot instanceof SlotUpgradeModule) this.tile.getUpgrade().update();
            return ItemStack.field_190927_a;
        }

        if (item.func_77973_b() instanceof ItemUpgrade) {
            // Upgrades fill slots 7, 6 and 5 in that order. Without room they continue down to the
            // input and fuel checks.
            if(func_75135_a(item, 5, 8, true)){
                this.tile.getUpgrade().update();
                return ItemStack.field_190927_a;
            }
        }

        // The input slot is tried before the fuel check, so an item that slot 1 takes ends up
        // there even if it also burns. Only items that cannot go into slot 1 reach the fuel step.
        if (func_75135_a(item, 1, 2, false)){
            return ItemStack.field_190927_a;
        }

        // The tile's energy component decides what counts as fuel. A non-fuel item that found no
        // input room stays where it was.
        if (this.tile.getEnergyComponent().isFuel(item)) {
            func_75135_a(item, 0, 1, false);
        }
        return ItemStack.field_190927_a;
    }
}
