/*
 * Lays out the washing machine's screen and routes shift-clicks. Container indices are 0 a water
 * bucket slot, 1-4 inputs limited to RecipeWashingHandler.ITEMS_VALID, 5-9 five SlotDisabled
 * slots, 10 the output and 11-13 upgrade modules, with the player's slots after them. Clicks on
 * the disabled slots are swallowed, and the shift-click method relies on these ranges.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotBucket;
import ru.nikitavov.starngelib.api.container.slot.SlotDisabled;
import ru.nikitavov.starngelib.api.container.slot.SlotInput;
import ru.nikitavov.starngelib.api.container.slot.SlotOutput;
import ru.nikitavov.starngelib.api.container.slot.SlotUpgradeModule;
import ru.nikitavov.starngelib.item.ItemUpgrade;

import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;
import su.selleria.borealisexpansion.registry.Registrar;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;

public class ContainerWashing extends ContainerForTile<TileBlockEntityWashing> {

    private final TileBlockEntityWashing tile;

    public ContainerWashing(EntityPlayer player, TileBlockEntityWashing tile) {
        super(player, tile);
        this.tile = tile;

        ItemStack[] itemsValid = RecipeWashingHandler.ITEMS_VALID;

        CombinedInvWrapper inventory = tile.getInventory().getInventory();
        UpgradeType[] upgradeTypes = tile.getUpgrade().getUpgradeTypes();

        func_75146_a(new SlotBucket(inventory, index++, 11, 78, "water"));

        func_75146_a(new SlotInput(inventory, index++, 53, 15, false, itemsValid));
        func_75146_a(new SlotInput(inventory, index++, 74, 15, false, itemsValid));
        func_75146_a(new SlotInput(inventory, index++, 95, 15, false, itemsValid));
        func_75146_a(new SlotInput(inventory, index++, 116, 15, false, itemsValid));

        func_75146_a(new SlotDisabled(inventory, index++, 74, 36));
        func_75146_a(new SlotDisabled(inventory, index++, 95, 36));
        func_75146_a(new SlotDisabled(inventory, index++, 116, 36));

        func_75146_a(new SlotDisabled(inventory, index++, 95, 57));
        func_75146_a(new SlotDisabled(inventory, index++, 116, 57));

        func_75146_a(new SlotOutput(inventory, index++, 116, 78));

        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 15, Registrar.INSTANCE.getModId(), upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 36, Registrar.INSTANCE.getModId(), upgradeTypes));
        // index is read here without being advanced, so it stays at 13 after the last upgrade
        // slot.
        func_75146_a(new SlotUpgradeModule(inventory, index, 179, 57, Registrar.INSTANCE.getModId(), upgradeTypes));

        addInventoryPlayer(player, 11, 21, 112, 21, 11, 21, 180);
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        // The bounds check runs first because clicks outside the window arrive with a negative id
        // that func_75139_a could not look up; only in-range SlotDisabled clicks are refused with
        // the empty stack.
        if (slotId < 0 || slotId >= field_75151_b.size() || !(func_75139_a(slotId) instanceof SlotDisabled)) return super.func_184996_a(slotId, dragType, clickTypeIn, player);
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = func_75139_a(index);
        if (!slot.func_75216_d())
            return ItemStack.field_190927_a;

        ItemStack item = slot.func_75211_c();

        // Machine slots 0-13 move to player slots 14 to 49 in forward order; the tile updates
        // upgrades only after something left an upgrade slot.
        if(index >= 0 && index <= 13){
            if (!func_75135_a(item, 14, 50, false)) return ItemStack.field_190927_a;
            if (slot instanceof SlotUpgradeModule)
                tile.getUpgrade().update();
            return ItemStack.field_190927_a;
        }
        else{
            // Upgrade items try slots 11-13 first; any other stack, or an upgrade that did not
            // fit, is offered to the bucket slot 0, and a partial merge there ends the move.
            if(item.func_77973_b() instanceof ItemUpgrade && func_75135_a(item, 11, 14, false)) return ItemStack.field_190927_a;
            if(func_75135_a(item, 0, 1, false)) return ItemStack.field_190927_a;
            // Reached only when slot 0 took none of the stack; inputs 1-4 are filled from the
            // front.
            func_75135_a(item, 1, 5, false);
        }

        return ItemStack.field_190927_a;
    }
}
