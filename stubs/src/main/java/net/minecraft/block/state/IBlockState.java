/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.state.IBlockState): only what Borealis Expansion calls. */
package net.minecraft.block.state;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public interface IBlockState {

    /** getPropertyKeys */
    Collection<IProperty<?>> func_177227_a();

    /** getValue */
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    /** withProperty */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    /** getBlock */
    Block func_177230_c();

    /** getBlockHardness */
    float func_185887_b(World world, BlockPos pos);

    /** collisionRayTrace: where the segment from start to end meets the block at pos, or null. */
    RayTraceResult func_185910_a(World world, BlockPos pos, Vec3d start, Vec3d end);
}
