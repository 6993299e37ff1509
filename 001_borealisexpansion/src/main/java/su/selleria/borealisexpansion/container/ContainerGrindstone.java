/*
 * Builds the grindstone screen with a fuel slot, a first input limited to SharpeningHandler's item
 * filter, two unfiltered inputs, one output and three upgrade modules, then the player inventory.
 * func_82846_b routes stacks shift-clicked from the player by priority: fuel first, then upgrades,
 * then sharpenable items, then the remaining inputs. It refreshes the tile's upgrades whenever a
 * shift-click moves a stack into or out of an upgrade slot.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotFuel;
import ru.nikitavov.starngelib.api.container.slot.SlotInput;
import ru.nikitavov.starngelib.api.container.slot.SlotOutput;
import ru.nikitavov.starngelib.api.container.slot.SlotUpgradeModule;
import ru.nikitavov.starngelib.item.ItemUpgrade;

import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.registry.Registrar;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;

public class ContainerGrindstone extends ContainerForTile<TileBlockEntityGrindstone> {

    private final TileBlockEntityGrindstone tile;

    public ContainerGrindstone(EntityPlayer player, TileBlockEntityGrindstone tile) {
        super(player, tile);
        this.tile = tile;
        CombinedInvWrapper inv = tile.getInventory().getInventory();
        UpgradeType[] upgrades = tile.getUpgrade().getUpgradeTypes();

        this.func_75146_a(new SlotFuel(inv, index++, 11, 57, FuelTypes.DARK));
        // The true flag and the filter apply only to this first input; slots 2 and 3 are created
        // with false and an empty filter array.
        this.func_75146_a(new SlotInput(inv, index++, 74, 15, true, SharpeningHandler.itemFilter.toArray(new ItemStack[0])));
        this.func_75146_a(new SlotInput(inv, index++, 116, 15, false, new ItemStack[0]));
        this.func_75146_a(new SlotInput(inv, index++, 137, 15, false, new ItemStack[0]));
        // Slot 4 is the output, and no shift-click path targets it.
        this.func_75146_a(new SlotOutput(inv, index++, 95, 57));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 15, Registrar.INSTANCE.getModId(), upgrades));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 36, Registrar.INSTANCE.getModId(), upgrades));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 57, Registrar.INSTANCE.getModId(), upgrades));
        addInventoryPlayer(player, 11, 21, 91, 21, 11, 21, 159);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.func_75139_a(index);

        if (!slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack stack = slot.func_75211_c();

        // Machine slots 0 to 7 unload into player slots 8 up to 44, searched from the end.
        if (index >= 0 && index < 8) {
            if (!this.func_75135_a(stack, 8, 44, true)) {
                return ItemStack.field_190927_a;
            }
            if (slot instanceof SlotUpgradeModule) {
                tile.getUpgrade().update();
            }
        } else if (tile.getEnergyComponent().isFuel(stack) && this.func_75135_a(stack, 0, 1, false)) {

        } else if (stack.func_77973_b() instanceof ItemUpgrade && this.func_75135_a(stack, 5, 8, true)) {
            // Refreshes the upgrades once one enters slots 5 to 7, matching the refresh done when
            // one is taken out.
            tile.getUpgrade().update();
        } else if (SharpeningHandler.getSharpeningTypeByItem(stack) != null && this.func_75135_a(stack, 1, 2, true)) {
        } else {
            // The range 2 up to 4 covers only the unfiltered inputs 2 and 3. For example, a stack
            // with no sharpening type that is neither fuel nor an upgrade ends up here, and so
            // does a sharpenable stack that slot 1 could not take.
            this.func_75135_a(stack, 2, 4, false);
        }
        // The merges shrink the slot's stack in place, so the method always returns the empty
        // stack.
        return ItemStack.field_190927_a;
    }

}
