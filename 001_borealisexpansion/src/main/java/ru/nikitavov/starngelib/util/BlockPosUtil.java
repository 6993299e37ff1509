/*
 * Turns the offset from pos2 to pos1 into an EnumFacing by passing the three coordinate
 * differences to an EnumFacing static method.
 */
package ru.nikitavov.starngelib.util;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class BlockPosUtil {

    public static EnumFacing getFacingFromVector(BlockPos pos1, BlockPos pos2) {
        return EnumFacing.func_176737_a(pos1.func_177958_n() - pos2.func_177958_n(), pos1.func_177956_o() - pos2.func_177956_o(), pos1.func_177952_p() - pos2.func_177952_p());
    }
}
