/*
 * Lays out the drill window and routes shift-clicks between it and the player. By add order,
 * container slot 0 takes water buckets, 1 takes lava buckets, 2 and 3 are outputs, 4 to 6 hold
 * upgrade modules, and the player slots start at 7.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import su.selleria.borealisexpansion.container.slot.SlotBucket;
import su.selleria.borealisexpansion.container.slot.SlotOutput;
import su.selleria.borealisexpansion.container.slot.SlotUpgradeModule;
import su.selleria.borealisexpansion.item.ItemUpgrade;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class ContainerDrill extends BaseContainerTile<TileBlockEntityDrill> {
    private final TileBlockEntityDrill tile;

    public ContainerDrill(EntityPlayer playerIn, TileBlockEntityDrill tile) {
        super(tile);
        this.tile  = tile;
        CombinedInvWrapper inventory = tile.getInventory().getInventory();
        EnumUpgradeType[] upgradeTypes = tile.getUpgrade().getUpgradeTypes();

        func_75146_a(new SlotBucket(inventory, index++, 11, 57, "water"));
        func_75146_a(new SlotBucket(inventory, index++, 32, 57, "lava"));
        func_75146_a(new SlotOutput(inventory, index++, 95, 57));
        func_75146_a(new SlotOutput(inventory, index++, 116, 57));

        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 15, upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 36, upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index, 179, 57, upgradeTypes));

        addInventoryPlayer(playerIn, 11, 21, 91, 21, 11, 21, 159);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index){
        Slot slot = this.func_75139_a(index);
        if (!slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack item = slot.func_75211_c();
        // Stacks in slots 0 to 6 move to player slots 7 to 42, last slot first. The upgrade
        // component is updated only when a module was actually moved out.
        if (index >= 0 && index < 7) { // TileInventory
            if (!func_75135_a(item, 7, 43, true)){
                return ItemStack.field_190927_a;
            }

            if (slot instanceof SlotUpgradeModule) this.tile.getUpgrade().update();
            return ItemStack.field_190927_a;
        }

        if (item.func_77973_b() instanceof ItemUpgrade) {
            // Upgrades fill slots 4 to 6 from slot 4 upward. If there is no room, the stack falls
            // through to the bucket slots.
            if(func_75135_a(item, 4, 7, false)){
                this.tile.getUpgrade().update();
                return ItemStack.field_190927_a;
            }
        }

        // Every other item is offered to the two bucket slots 0 and 1, and output slots 2 and 3
        // are never targeted. The result is always the empty stack, so the base class stops after
        // one transfer per shift-click.
        func_75135_a(item, 0, 2, false);
        return ItemStack.field_190927_a;
    }
}
