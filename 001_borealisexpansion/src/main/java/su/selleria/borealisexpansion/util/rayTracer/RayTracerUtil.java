package su.selleria.borealisexpansion.util.rayTracer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class RayTracerUtil {

    /**
     * Повторяет луч взгляда игрока до блока, который он ломает
     *
     * @return попадание луча в блок (со стороной), или null если игрок на блок не смотрит
     */
    public static RayTraceResult retraceBlock(World world, EntityPlayer player, BlockPos pos) {
        // The ray is rebuilt from the player's eyes and reaches 5 blocks along the look direction.
        Vec3d startVec = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3d endVec = startVec.func_178787_e(player.func_70676_i(1.0F).func_186678_a(5.0D));
        // Only the block at pos is tested, so other blocks in the way are ignored.
        return world.func_180495_p(pos).func_185910_a(world, pos, startVec, endVec);
    }
}
