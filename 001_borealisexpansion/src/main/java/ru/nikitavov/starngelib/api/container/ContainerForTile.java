package ru.nikitavov.starngelib.api.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import ru.nikitavov.starngelib.api.tile.TileWithInventory;

/**
 * The container of a tile's GUI; usable while the tile stands and the player is within 8 blocks of it.
 */
public class ContainerForTile<T extends TileWithInventory> extends CustomContainer {

    private final T tile;
    public ContainerForTile(EntityPlayer player, T tile) {
        super(player);
        this.tile = tile;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        BlockPos pos = this.tile.func_174877_v();
        // Closes as soon as the tile at that position is no longer this exact tile, for example
        // after the block is replaced.
        if (this.tile.func_145831_w().func_175625_s(pos) != tile) return false;
        // 64 is a squared distance, which means 8 blocks from the block's centre.
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }
}
