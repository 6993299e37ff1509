/*
 * Breaks an area of blocks around a position a player mined, sized by height, width and depth and
 * turned to match the block face the player is looking at. destructionBlocks ray-traces that face
 * and builds the box of positions through getHashSetDestructibleBlocks and getDestructibleBlocks.
 * It then filters each position through canDestroyBlock against the mined block and harvests it
 * through the player, so normal breaking applies. Both breaking loops stop once the tool's damage
 * reaches its maximum.
 */
package su.selleria.borealisexpansion.util;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.util.rayTracer.RayTracerUtil;

public class BlockDestroyHelper {

    public static void destructionBlocks(EntityPlayerMP player, ItemStack stack, BlockPos mainPos,
                                         int height, int width, int depth, String toolClass) {
        // Without a hit face the box cannot be oriented, so nothing is broken.
        RayTraceResult rayTraceResult = RayTracerUtil.retraceBlock(player.field_70170_p, player, mainPos);
        if (rayTraceResult == null) return;
        EnumFacing facing = rayTraceResult.field_178784_b;
        // This is read before the loop because the main block may be harvested first, after which
        // the state at mainPos would no longer describe it.
        IBlockState mainBlockState = player.field_70170_p.func_180495_p(mainPos);
        HashSet<BlockPos> blocks = getHashSetDestructibleBlocks(player, facing, mainPos, height, width, depth);
        // HashSet iteration order is unspecified, so when durability runs out partway, which
        // blocks are left standing cannot be predicted.
        for (BlockPos pos : blocks) {
            // The mined position skips the tool and hardness checks, while every other position
            // must pass them against the main block's state.
            if ((pos.equals(mainPos) || canDestroyBlock(mainBlockState, mainPos, pos, stack, player.field_70170_p, toolClass, false))) {
                player.field_71134_c.func_180237_b(pos);
                // This is checked after every harvest: once damage has reached the maximum, the
                // remaining positions are left alone.
                if (stack.func_77958_k() <= stack.func_77952_i()) return;
            }
        }
    }

    /**
     * Harvests each given position with no tool or hardness check, under the same durability stop.
     * The caller chooses the positions.
     */
    public static void destructionBlocksWithoutVerification(EntityPlayerMP player, ItemStack stack,
                                                            Set<BlockPos> blockPosSet){
        for (BlockPos pos : blockPosSet) {
            player.field_71134_c.func_180237_b(pos);
            if (stack.func_77958_k() <= stack.func_77952_i()) return;
        }
    }

    public static boolean canDestroyBlock(IBlockState mainState, BlockPos mainPos, BlockPos breakablePos,
                                          ItemStack stack, World world, String toolClass, boolean ignoreHarvestTool) {
        IBlockState breakableState = world.func_180495_p(breakablePos);
        // Unless this is skipped, the main block must name a harvest tool, that tool must equal
        // toolClass, and the target must need the same tool.
        if (!ignoreHarvestTool) {
            String harvestToolMain = mainState.func_177230_c().getHarvestTool(mainState);
            String harvestTool = breakableState.func_177230_c().getHarvestTool(breakableState);

            if (harvestToolMain == null)
                return false;
            else if (!toolClass.equals(harvestToolMain))
                return false;
            else if (!harvestToolMain.equals(harvestTool))
                return false;
        }

        float mainStateBlockHardness = mainState.func_185887_b(world, mainPos);
        float breakableStateBlockHardness = breakableState.func_185887_b(world, breakablePos);
        // Negative hardness marks an unbreakable block, which is refused whether it is the target
        // or the main block.
        if (mainStateBlockHardness < 0.0f || breakableStateBlockHardness < 0.0f) return false;
        // Targets may be at most three times as hard as the main block: with a main hardness of
        // 1.5, a target of 4.5 passes and 5.0 fails. A main hardness of 0 gives Infinity for any
        // harder target, which fails, and NaN for another target of 0, which passes.
        if (breakableStateBlockHardness / mainStateBlockHardness > 3.0f) return false;
        return true;
    }

    public static Iterable<BlockPos> getDestructibleBlocks(EntityPlayer player, EnumFacing facing, BlockPos mainPos, int height, int width, int depth) {
        if (facing == null) return Collections.emptyList();

        // Takes the absolute value of the yaw modulo 360, so -90 and 90 both give 90. It is used
        // only for the UP and DOWN faces.
        float viewingAngle = MathHelper.func_76135_e(player.field_70758_at%360);

        // For side faces, width spreads sideways across the face, depth runs away from the player
        // into the wall, and height is vertical. On the ground the box runs from one below the hit
        // block to 2*height-1 above it, so height 1 covers y-1 to y+1 and height 2 covers y-1 to
        // y+3. In the air the box is centred from y-height to y+height, and height 0 gives a
        // single layer either way.
        switch (facing){
            case NORTH:
                if (player.field_70122_E) return BlockPos.func_177980_a(mainPos.func_177965_g(width).func_177979_c(height == 0 ? 0 : 1),
                        mainPos.func_177985_f(width).func_177981_b(height == 0 ? 0 : (height * 2) - 1).func_177970_e(depth));
                else return BlockPos.func_177980_a(mainPos.func_177965_g(width).func_177979_c(height),
                        mainPos.func_177985_f(width).func_177981_b(height).func_177970_e(depth));
            case SOUTH:
                if (player.field_70122_E) return BlockPos.func_177980_a(mainPos.func_177965_g(width).func_177979_c(height == 0 ? 0 : 1),
                        mainPos.func_177985_f(width).func_177981_b(height == 0 ? 0 : (height * 2) - 1).func_177964_d(depth));
                else return BlockPos.func_177980_a(mainPos.func_177965_g(width).func_177979_c(height),
                        mainPos.func_177985_f(width).func_177981_b(height).func_177964_d(depth));
            case WEST:
                if (player.field_70122_E) return BlockPos.func_177980_a(mainPos.func_177964_d(width).func_177979_c(height == 0 ? 0 : 1),
                         mainPos.func_177970_e(width).func_177981_b(height == 0 ? 0 : (height * 2) - 1).func_177965_g(depth));
                else return BlockPos.func_177980_a(mainPos.func_177964_d(width).func_177979_c(height),
                        mainPos.func_177970_e(width).func_177981_b(height).func_177965_g(depth));
            case EAST:
                if (player.field_70122_E) return BlockPos.func_177980_a(mainPos.func_177964_d(width).func_177979_c(height == 0 ? 0 : 1),
                         mainPos.func_177970_e(width).func_177981_b(height == 0 ? 0 : (height * 2) - 1).func_177985_f(depth));
                else return BlockPos.func_177980_a(mainPos.func_177964_d(width).func_177979_c(height),
                       mainPos.func_177970_e(width).func_177981_b(height).func_177985_f(depth));
            // Looking up or down, width and height lie flat and depth runs vertically, downwards
            // from an UP face. If the yaw is not strictly within 45 degrees of 0 or 180, width
            // runs north-south and height east-west; otherwise the two swap.
            case UP:
                if (!(viewingAngle < 45 ||
                        (viewingAngle > 315)||
                        (viewingAngle < 225 && viewingAngle > 135))) return BlockPos.func_177980_a(mainPos.func_177964_d(width).func_177965_g(height),
                        mainPos.func_177970_e(width).func_177985_f(height).func_177979_c(depth));
                else return BlockPos.func_177980_a(mainPos.func_177964_d(height).func_177965_g(width),
                        mainPos.func_177970_e(height).func_177985_f(width).func_177979_c(depth));
            // Same layout as UP, except that depth extends upwards.
            case DOWN:
                if (!(viewingAngle < 45 ||
                        (viewingAngle > 315)||
                        (viewingAngle < 225 && viewingAngle > 135))) return BlockPos.func_177980_a(mainPos.func_177964_d(width).func_177965_g(height),
                         mainPos.func_177970_e(width).func_177985_f(height).func_177981_b(depth));
                else return BlockPos.func_177980_a(mainPos.func_177964_d(height).func_177965_g(width),
                        mainPos.func_177970_e(height).func_177985_f(width).func_177981_b(depth));

        }
        return Collections.emptyList();
    }

    public static HashSet<BlockPos> getHashSetDestructibleBlocks(EntityPlayer player, EnumFacing facing,
                                                                 BlockPos mainPos, int height, int width, int depth){
        // Collects the box into a HashSet before any block is broken, and any duplicates collapse.
        return Sets.newHashSet(getDestructibleBlocks(player, facing, mainPos, height, width, depth));
    }
}
