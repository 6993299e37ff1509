/*
 * Washing machine block that uses the shared machine behaviour with a washing tile and GUI id 1.
 * On right-click it first tries a bucket exchange with the machine's fluid handling before falling
 * back to opening the GUI.
 */
package su.selleria.borealisexpansion.block.machine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.core.fluid.FluidHandler;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;

public class BlockWashing extends BaseBlockMachine<TileBlockEntityWashing> {

	public BlockWashing() {
		super("washing");
		// This id is what the base class passes to openGui.
		this.guiId = 1;
		// The constructor reference matches the provider's world-and-state shape.
		setTileProvider(TileBlockEntityWashing::new);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) return true;

		// A sneaking player on the server gets false, so the click is not handled and neither the
		// bucket exchange nor the GUI runs.
		if (player.func_70093_af()) return false;

		// A successful bucket fill or drain uses up the click, so the GUI does not open for that
		// click.
		if (FluidHandler.bucketInteractWithBlock(player, hand, world, pos, false)) return true;

		return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}


}
