/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.math.RayTraceResult): only what Borealis Expansion calls. A ray's hit on a block's side. */
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {

    public final Vec3d field_72307_f; // hitVec
    public final EnumFacing field_178784_b; // sideHit
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos) {
        this.field_72307_f = hitVec;
        this.field_178784_b = sideHit;
        this.blockPos = blockPos;
    }
}
