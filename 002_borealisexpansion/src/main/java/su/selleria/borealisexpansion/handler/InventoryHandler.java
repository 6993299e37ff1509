/*
 * Spills each non-empty slot of a BaseTileInventory at the given position into the world as item
 * entities. Any other tile entity, or none, is ignored.
 */
package su.selleria.borealisexpansion.handler;

import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import su.selleria.borealisexpansion.tile.machine.BaseTileInventory;

public class InventoryHandler {
    /**
     * Сброс предметов из слотов блока в мир
     * @param world мир
     * @param pos позиция блока в мире
     */
    public static void dropItems(World world, BlockPos pos) {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof BaseTileInventory) {
            BaseTileInventory tileInventory = (BaseTileInventory) tileEntity;
            CombinedInvWrapper inventory = tileInventory.getInventory().getInventory();
            for (int i = 0; i < inventory.getSlots(); i++) {
                // Passing false for simulate takes the items out of the slot instead of only
                // reporting them, so the stacks dropped below no longer stay in the machine.
                ItemStack itemStack = inventory.extractItem(i, 64, false);
                if (!itemStack.func_190926_b()) {
                    InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemStack);
                }
            }
        }
    }
}
