/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.math.AxisAlignedBB): only what Borealis Expansion calls. */
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {

    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f; // minX..maxZ

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2);
        field_72338_b = Math.min(y1, y2);
        field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2);
        field_72337_e = Math.max(y1, y2);
        field_72334_f = Math.max(z1, z2);
    }

    /** offset */
    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return new AxisAlignedBB(field_72340_a + pos.func_177958_n(), field_72338_b + pos.func_177956_o(), field_72339_c + pos.func_177952_p(),
                field_72336_d + pos.func_177958_n(), field_72337_e + pos.func_177956_o(), field_72334_f + pos.func_177952_p());
    }

    /** calculateIntercept: where the segment from start to end first meets the box, and on which side; null if it misses. */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] min = {field_72340_a, field_72338_b, field_72339_c}, max = {field_72336_d, field_72337_e, field_72334_f};
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] step = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        EnumFacing[][] sides = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
        double best = 2;
        EnumFacing side = null;
        // Only an exactly zero step skips an axis; Minecraft also skips one whose step squared is
        // under about 1e-7.
        for (int axis = 0; axis < 3; axis++)
            for (int m = 0; m < 2 && step[axis] != 0; m++) {
                double t = ((m == 0 ? min[axis] : max[axis]) - from[axis]) / step[axis];
                boolean inside = t >= 0 && t <= 1 && t < best;
                for (int o = 0; o < 3 && inside; o++)
                    inside = o == axis || (from[o] + step[o] * t >= min[o] && from[o] + step[o] * t <= max[o]);
                if (inside) {
                    best = t;
                    side = sides[axis][m];
                }
            }
        return side == null ? null : new RayTraceResult(new Vec3d(from[0] + step[0] * best, from[1] + step[1] * best, from[2] + step[2] * best), side, BlockPos.field_177992_a);
    }
}
