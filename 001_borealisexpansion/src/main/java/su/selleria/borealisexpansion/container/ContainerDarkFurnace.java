/*
 * Builds the slot layout for the dark furnace screen and moves shift-clicked stacks between the
 * machine and the player inventory. The constructor adds seven machine slots in a fixed order
 * (fuel, input, two outputs, three upgrade modules) before the player slots. func_82846_b depends
 * on that order through hard-coded index ranges. When a stack is moved out of an upgrade slot, it
 * asks the tile to recompute its upgrades.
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
import su.selleria.borealisexpansion.registry.Registrar;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;

public class ContainerDarkFurnace extends ContainerForTile<TileBlockEntityDarkFurnace> {

    /**
     * Kept as the concrete tile type so the transfer code can reach its upgrade and energy
     * components.
     */
    private final TileBlockEntityDarkFurnace tile;

    public ContainerDarkFurnace(EntityPlayer player, TileBlockEntityDarkFurnace tile) {
        super(player, tile);
        this.tile = tile;

        CombinedInvWrapper inv = tile.getInventory().getInventory();
        UpgradeType[] upgrades = tile.getUpgrade().getUpgradeTypes();
        // index comes from the superclass and is post-incremented, so these slots take 0 through 6
        // in the order they are added.
        this.func_75146_a(new SlotFuel(inv, index++, 11, 57, FuelTypes.DARK));
        this.func_75146_a(new SlotInput(inv, index++, 74, 36, false, new ItemStack[0]));
        this.func_75146_a(new SlotOutput(inv, index++, 116, 36));
        this.func_75146_a(new SlotOutput(inv, index++, 137, 36));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 15, Registrar.INSTANCE.getModId(), upgrades));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 36, Registrar.INSTANCE.getModId(), upgrades));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 57, Registrar.INSTANCE.getModId(), upgrades));
        addInventoryPlayer(player, 11, 21, 91, 21, 11, 21, 159);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = this.func_75139_a(index);

        if (!slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack slotItemStack = slot.func_75211_c();
        // Indices 0 to 6 are the machine slots, and their stacks go to slots 7 up to 43, filled
        // from the end; if nothing can move, the method stops early.
        if (index >= 0 && index < 7) {
            if (!this.func_75135_a(slotItemStack, 7, 43, true)) {
                return ItemStack.field_190927_a;
            }
            // Recomputes the upgrade effects after a module has left the machine.
            if (slot instanceof SlotUpgradeModule) {
                tile.getUpgrade().update();
            }
        } else if (slotItemStack.func_77973_b() instanceof ItemUpgrade && func_75135_a(slotItemStack, 4, 7, true)) {
        } else if (tile.getEnergyComponent().isFuel(slotItemStack) && this.func_75135_a(slotItemStack, 0, 1, false)) {
        } else {
            // Reached when the stack is neither an upgrade nor fuel, or when the upgrade or fuel
            // slots could not take it. In the empty branches above, the merge inside the condition
            // has already done the work.
            this.func_75135_a(slotItemStack, 1, 2, false);
        }
        // The merges shrink the slot's own stack in place, and every path returns the empty stack.
        return ItemStack.field_190927_a;
    }
}
