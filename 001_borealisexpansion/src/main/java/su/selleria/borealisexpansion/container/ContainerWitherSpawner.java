/*
 * Lays out the wither spawner's screen slots: one fuel slot at index 0, three inputs limited to
 * TileBlockEntityWitherSpawner.WITHER_SKULL at 1-3, four limited to SOUL_SAND at 4-7, three
 * outputs at 8-10 and three upgrade modules at 11-13, followed by the player's inventory. Each
 * input slot gets its own one-element array of accepted stacks.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotFuel;
import ru.nikitavov.starngelib.api.container.slot.SlotInput;
import ru.nikitavov.starngelib.api.container.slot.SlotOutput;
import ru.nikitavov.starngelib.api.container.slot.SlotUpgradeModule;

import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.registry.Registrar;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class ContainerWitherSpawner extends ContainerForTile<TileBlockEntityWitherSpawner> {

    private final TileBlockEntityWitherSpawner tile;

    public ContainerWitherSpawner(EntityPlayer player, TileBlockEntityWitherSpawner tile) {
        super(player, tile);
        this.tile = tile;

        // All slots share this combined handler, taking positions 0 to 13 in the order they are
        // added.
        CombinedInvWrapper inventory = tile.getInventory().getInventory();
        UpgradeType[] upgradeTypes = tile.getUpgrade().getUpgradeTypes();

        func_75146_a(new SlotFuel(inventory, index++, 11, 57, FuelTypes.DIARK));

        // Skull slots fill the top row at x 53, 74 and 95, y 15.
        func_75146_a(new SlotInput(inventory, index++, 53, 15, false, new ItemStack[]{ TileBlockEntityWitherSpawner.WITHER_SKULL }));
        func_75146_a(new SlotInput(inventory, index++, 74, 15, false, new ItemStack[]{ TileBlockEntityWitherSpawner.WITHER_SKULL }));
        func_75146_a(new SlotInput(inventory, index++, 95, 15, false, new ItemStack[]{ TileBlockEntityWitherSpawner.WITHER_SKULL }));

        // Soul sand slots take the row below at the same x values, plus one centred under it at
        // 74, 57; together with the skulls this is the T shape of a wither build.
        func_75146_a(new SlotInput(inventory, index++, 53, 36, false, new ItemStack[]{ TileBlockEntityWitherSpawner.SOUL_SAND }));
        func_75146_a(new SlotInput(inventory, index++, 74, 36, false, new ItemStack[]{ TileBlockEntityWitherSpawner.SOUL_SAND }));
        func_75146_a(new SlotInput(inventory, index++, 95, 36, false, new ItemStack[]{ TileBlockEntityWitherSpawner.SOUL_SAND }));

        func_75146_a(new SlotInput(inventory, index++, 74, 57, false, new ItemStack[]{ TileBlockEntityWitherSpawner.SOUL_SAND }));


        // Outputs stack in a column at x 137, one per row of the input grid.
        func_75146_a(new SlotOutput(inventory, index++, 137, 15));
        func_75146_a(new SlotOutput(inventory, index++, 137, 36));
        func_75146_a(new SlotOutput(inventory, index++, 137, 57));

        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 15, Registrar.INSTANCE.getModId(), upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 36, Registrar.INSTANCE.getModId(), upgradeTypes));
        func_75146_a(new SlotUpgradeModule(inventory, index++, 179, 57, Registrar.INSTANCE.getModId(), upgradeTypes));


        addInventoryPlayer(player, 11, 21, 91, 21, 11, 21, 159);
    }
}
