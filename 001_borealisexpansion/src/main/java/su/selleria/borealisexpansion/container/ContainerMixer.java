/*
 * Lays out the mixer machine's screen slots and routes shift-clicks between them and the player's
 * inventory. The constructor fixes container indices 0 to 6 as fuel, two inputs, output and three
 * upgrade modules, with the player's slots after them, and the shift-click method depends on those
 * ranges.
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
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;

public class ContainerMixer extends ContainerForTile<TileBlockEntityMixer> {
    private final TileBlockEntityMixer tile;

    public ContainerMixer(EntityPlayer player, TileBlockEntityMixer tile) {
        super(player, tile);
        this.tile = tile;
        // index++ hands each slot the next position in this one combined handler, in the order the
        // slots are added.
        CombinedInvWrapper inventory = tile.getInventory().getInventory();
        UpgradeType[] upgradeTypes = tile.getUpgrade().getUpgradeTypes();

        func_75146_a(new SlotFuel(inventory, index++, 11, 57, FuelTypes.DARK));

        func_75146_a(new SlotInput(inventory, index++, 53, 36, false));
        func_75146_a(new SlotInput(inventory, index++, 137, 36, false));

        func_75146_a(new SlotOutput(inventory, index++, 95, 36));

        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 15, Registrar.INSTANCE.getModId(), upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 36, Registrar.INSTANCE.getModId(), upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 57, Registrar.INSTANCE.getModId(), upgradeTypes));

        addInventoryPlayer(player, 11, 21, 91, 21, 11, 21, 159);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = func_75139_a(index);
        if (!slot.func_75216_d())
            return ItemStack.field_190927_a;

        ItemStack item = slot.func_75211_c();
        // Machine slots 0-6 merge into the 36 player slots 7 to 42, filled from the end; if
        // nothing moves, nothing else happens.
        if (index >= 0 && index < 7) {
            if (!func_75135_a(item, 7, 43, true)) return ItemStack.field_190927_a;
            // Upgrades are re-read only after part of a stack actually left an upgrade slot.
            if (slot instanceof SlotUpgradeModule)
                tile.getUpgrade().update();
            return ItemStack.field_190927_a;
        }

        else {
            // Upgrade items try slots 4-6 first, then any item tries the inputs 1 and 2, and only
            // stacks the energy component accepts as fuel reach slot 0.
            if (item.func_77973_b() instanceof ItemUpgrade && func_75135_a(item, 4, 7, true)) return ItemStack.field_190927_a;

            if (func_75135_a(item, 1, 3, false)) return ItemStack.field_190927_a;

            if (tile.getEnergyComponent().isFuel(item)) func_75135_a(item, 0, 1, false);
        }

        // Returning the empty stack ends vanilla's quick-move loop after a single call.
        return ItemStack.field_190927_a;
    }
}
