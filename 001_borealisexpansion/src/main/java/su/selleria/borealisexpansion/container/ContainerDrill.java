/*
 * Lays out the drill screen (water and lava bucket slots, two outputs and three upgrade modules)
 * followed by the player inventory, and handles shift-clicks between the two groups. func_82846_b
 * depends on the seven machine slots occupying indices 0 to 6. Moving a stack out of an upgrade
 * slot makes the tile recompute its upgrades.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotBucket;
import ru.nikitavov.starngelib.api.container.slot.SlotOutput;
import ru.nikitavov.starngelib.api.container.slot.SlotUpgradeModule;
import ru.nikitavov.starngelib.item.ItemUpgrade;

import su.selleria.borealisexpansion.registry.Registrar;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;

public class ContainerDrill extends ContainerForTile<TileBlockEntityDrill> {

    private final TileBlockEntityDrill tile;

    public ContainerDrill(EntityPlayer player, TileBlockEntityDrill tile) {
        super(player, tile);
        this.tile = tile;

        CombinedInvWrapper inv = tile.getInventory().getInventory();
        UpgradeType[] upgrades = tile.getUpgrade().getUpgradeTypes();

        // Slot 0 takes water buckets and slot 1 lava buckets, using the fluid names passed to
        // SlotBucket here.
        this.func_75146_a(new SlotBucket(inv, index++, 11, 57, "water"));
        this.func_75146_a(new SlotBucket(inv, index++, 32, 57, "lava"));
        this.func_75146_a(new SlotOutput(inv, index++, 95, 57));
        this.func_75146_a(new SlotOutput(inv, index++, 116, 57));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 15, Registrar.INSTANCE.getModId(), upgrades));
        this.func_75146_a(new SlotUpgradeModule(inv, index++, 179, 36, Registrar.INSTANCE.getModId(), upgrades));
        // This is the last machine slot, and index is passed here without a post-increment.
        this.func_75146_a(new SlotUpgradeModule(inv, index, 179, 57, Registrar.INSTANCE.getModId(), upgrades));
        addInventoryPlayer(player, 11, 21, 91, 21, 11, 21,159);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.func_75139_a(index);

        if (!slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack slotItemStack = slot.func_75211_c();
        // Machine slots 0 to 6 empty into slots 7 up to 43, searched from the end; if the move
        // fails, the method returns at once.
        if (index >= 0 && index < 7) {
            if (!this.func_75135_a(slotItemStack, 7, 43, true)) {
                return ItemStack.field_190927_a;
            }
            if (slot instanceof SlotUpgradeModule) {
                tile.getUpgrade().update();
            }
        } else if (slotItemStack.func_77973_b() instanceof ItemUpgrade && this.func_75135_a(slotItemStack, 4, 7, false)) {
        } else {
            // Stacks that are not upgrades, or upgrades that did not fit in slots 4 to 6, are
            // offered only to the two bucket slots 0 and 1. The outputs 2 and 3 are never targets.
            this.func_75135_a(slotItemStack, 0, 2, false);
        }

        // Every path returns the empty stack, since the merge has already shrunk the slot's stack
        // in place.
        return ItemStack.field_190927_a;
    }
}
