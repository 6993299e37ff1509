/*
 * A tile entity that syncs its data to clients and survives changes of block state.
 */
package ru.nikitavov.starngelib.api.tile;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A tile entity that lives as long as its block (not only its block state) and that syncs to the clients.
 */
public class CustomTileEntity extends TileEntity {

	/**
	 * Marks the block for re-render, then sends a block update with flag 3 so clients get the new
	 * update packet, then marks the tile dirty so it is saved.
	 */
	public void saveAndSync() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		field_145850_b.func_175704_b(field_174879_c, field_174879_c);
		field_145850_b.func_184138_a(field_174879_c, state, state, 3);
		func_70296_d();
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet carries the update tag, which a subclass may limit to client data.
		return new SPacketUpdateTileEntity(func_174877_v(), 0, func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
		// A state change within the same block keeps the tile; only a different block replaces it.
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
}
