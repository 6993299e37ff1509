package su.selleria.borealisexpansion.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.core.component.InventoryComponent;
import su.selleria.borealisexpansion.core.component.UpgradeComponent;
import su.selleria.borealisexpansion.handler.InventoryHandler;
import su.selleria.borealisexpansion.tile.machine.BaseTileInventory;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public abstract class BaseBlockForTile extends BaseBlock {
    public BaseBlockForTile(String name, Material materialIn) {
        super(name, materialIn);
    }

    public abstract TileEntity createTileEntity(World world, IBlockState state);

    public abstract boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state){
        if (world.field_72995_K) return;

        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof BaseTileInventory) {
            BaseTileInventory baseTile = (BaseTileInventory) tileEntity;
            if (baseTile.getComponents().containsKey(InventoryComponent.class)) {
                UpgradeComponent upgrade = (UpgradeComponent) baseTile.getComponentByClass(UpgradeComponent.class);
                if (upgrade == null) return;

                if (!baseTile.getInventory().isSaveToItem()) {
                    if (upgrade.isSaveToItem()) {
                        for (CustomItemStackHandler inventory : baseTile.getInventory().getInventories()) {
                            // Upgrade inventories are not dropped
                            if (inventory instanceof UpgradeCustomItemStackHandler) continue;
                            inventory.dropItem(world, pos);
                        }
                    } else {
                        InventoryHandler.dropItems(world, pos);
                    }
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }
}
