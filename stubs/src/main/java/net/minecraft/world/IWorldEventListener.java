/* Stand-in for Minecraft 1.12.2 (net.minecraft.world.IWorldEventListener): only what Borealis Expansion calls.
 * On a server the listener is what sends changed blocks and their tile updates to the players watching; on a client, the renderer. */
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

/**
 * Does nothing here; abstract in Minecraft.
 */
public interface IWorldEventListener {

    /** notifyBlockUpdate */
    void func_184376_a(World world, BlockPos pos, IBlockState oldState, IBlockState newState, int flags);

    /** sendBlockBreakProgress: the crack drawn over a block, 0 to 9, or -1 for none. */
    default void func_180441_b(int breakerId, BlockPos pos, int progress) {}
}
