/*
 * Lays out the particle collector's slots and routes shift-clicks. Container indices 0 to 4 are
 * the fuel slot, the output and three upgrade modules, followed by the player's slots, and the
 * shift-click method reads those fixed ranges.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotFuel;
import ru.nikitavov.starngelib.api.container.slot.SlotOutput;
import ru.nikitavov.starngelib.api.container.slot.SlotUpgradeModule;
import ru.nikitavov.starngelib.item.ItemUpgrade;

import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.registry.Registrar;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;

public class ContainerParticleCollector extends ContainerForTile<TileBlockEntityParticleCollector> {
    private final TileBlockEntityParticleCollector tile;

    public ContainerParticleCollector(EntityPlayer player, TileBlockEntityParticleCollector tile) {
        super(player, tile);
        this.tile = tile;
        CombinedInvWrapper inventory = tile.getInventory().getInventory();
        UpgradeType[] upgradeTypes = tile.getUpgrade().getUpgradeTypes();

        func_75146_a(new SlotFuel(inventory, index++, 11, 57, FuelTypes.DARK));
        func_75146_a(new SlotOutput(inventory, index++, 95, 57));

        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 15, Registrar.INSTANCE.getModId(), upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 36, Registrar.INSTANCE.getModId(), upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 57, Registrar.INSTANCE.getModId(), upgradeTypes));

        addInventoryPlayer(player, 11, 21, 91, 21, 11, 21, 159);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = func_75139_a(index);
        if (!slot.func_75216_d())
            return ItemStack.field_190927_a;

        ItemStack item = slot.func_75211_c();
        // Machine slots 0-4 send their stack to player slots 5 to 40, filling from the end; the
        // end index 41 is exclusive, so 36 slots are covered.
        if(index >= 0 && index <=4){
            if (!func_75135_a(item, 5, 41, true)) return ItemStack.field_190927_a;
            // The tile re-reads its upgrades only when a merge out of an upgrade slot moved
            // something.
            if (slot instanceof SlotUpgradeModule)
                tile.getUpgrade().update();
            return ItemStack.field_190927_a;
        }
        else{
            // Upgrade items try slots 2-4, filling from the front.
            if (item.func_77973_b() instanceof ItemUpgrade && func_75135_a(item, 2, 5, false)) return ItemStack.field_190927_a;
            // Anything not taken as an upgrade is offered to slots 0 and 1; the merge result is
            // not checked because the empty stack is returned either way, which also stops vanilla
            // from repeating the call.
            func_75135_a(item, 0, 2, false);
        }
        return ItemStack.field_190927_a;
    }
}
