/*
 * Lays out the washing machine window and routes clicks and shift-clicks between it and the
 * player. By add order, container slot 0 takes water buckets, 1 to 4 are inputs limited to
 * RecipeWashingHandler.ITEMS_VALID, 5 to 9 are SlotDisabled, 10 is the output and 11 to 13 are
 * upgrade modules. Player slots start at 14. The click override makes ordinary clicks on the
 * disabled slots do nothing.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import su.selleria.borealisexpansion.container.slot.SlotBucket;
import su.selleria.borealisexpansion.container.slot.SlotDisabled;
import su.selleria.borealisexpansion.container.slot.SlotInput;
import su.selleria.borealisexpansion.container.slot.SlotOutput;
import su.selleria.borealisexpansion.container.slot.SlotUpgradeModule;
import su.selleria.borealisexpansion.item.ItemUpgrade;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class ContainerWashing extends BaseContainerTile<TileBlockEntityWashing> {

    private final TileBlockEntityWashing tile;
    public ContainerWashing(EntityPlayer player, TileBlockEntityWashing tile) {
        super(tile);
        this.tile  = tile;

        ItemStack[] itemsValid = RecipeWashingHandler.ITEMS_VALID;
        CombinedInvWrapper inventory = tile.getInventory().getInventory();
        EnumUpgradeType[] upgradeTypes = tile.getUpgrade().getUpgradeTypes();

        func_75146_a(new SlotBucket(inventory, index++, 11, 78, "water"));

        func_75146_a(new SlotInput(inventory, index++, 53, 15, false, itemsValid));
        func_75146_a(new SlotInput(inventory, index++, 74, 15,false, itemsValid));
        func_75146_a(new SlotInput(inventory, index++, 95, 15,false, itemsValid));
        func_75146_a(new SlotInput(inventory, index++, 116, 15,false, itemsValid));

        func_75146_a(new SlotDisabled(inventory, index++, 74, 36));
        func_75146_a(new SlotDisabled(inventory, index++, 95, 36));
        func_75146_a(new SlotDisabled(inventory, index++, 116, 36));

        func_75146_a(new SlotDisabled(inventory, index++, 95, 57));
        func_75146_a(new SlotDisabled(inventory, index++, 116, 57));
        func_75146_a(new SlotOutput(inventory, index++, 116, 78));

        func_75146_a(new SlotUpgradeModule(inventory, index++, 179,15, upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179,36, upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index,   179,57, upgradeTypes));

        addInventoryPlayer(player,11,21, 112,21, 11,21, 180);
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        // The bounds check keeps the slot lookup inside the slot list, because the click id can be
        // negative, for example on clicks outside the window. A click on a SlotDisabled returns
        // the empty stack without calling the base handling, so nothing is picked up or placed
        // there.
        if(slotId >= 0 && slotId < this.field_75151_b.size() && this.func_75139_a(slotId) instanceof SlotDisabled){
            return ItemStack.field_190927_a;
        }
        return super.func_184996_a(slotId, dragType, clickTypeIn, player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index){
        Slot slot = this.func_75139_a(index);
        if (!slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack item = slot.func_75211_c();
        // Machine slots 0 to 13 send their stack to player slots 14 to 49, filling from the first
        // slot rather than the last. The disabled slots 5 to 9 never get here, because the click
        // override stops those clicks first.
        if (index >= 0 && index <= 13) { // TileInventory
            if (!func_75135_a(item, 14, 50, false)){
                return ItemStack.field_190927_a;
            }

            if (slot instanceof SlotUpgradeModule) this.tile.getUpgrade().update();
            return ItemStack.field_190927_a;
        }

        if (item.func_77973_b() instanceof ItemUpgrade) {
            // Upgrades fill slots 11 to 13 from slot 11 upward. Without room they fall through to
            // the bucket and input steps.
            if(func_75135_a(item, 11, 14, false)){
                this.tile.getUpgrade().update();
                return ItemStack.field_190927_a;
            }
        }

        // Bucket slot 0 is tried first, then inputs 1 to 4. Disabled slots 5 to 9 and output 10
        // are never shift-click targets.
        if (func_75135_a(item, 0, 1, false)){
            return ItemStack.field_190927_a;
        }

        func_75135_a(item, 1, 5, false);
        return ItemStack.field_190927_a;
    }
}
