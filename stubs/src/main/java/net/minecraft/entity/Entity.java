/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.Entity): only what Borealis Expansion calls. Entities do not move or tick. */
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {

    public World field_70170_p; // world
    public double field_70165_t, field_70163_u, field_70161_v; // posX, posY, posZ
    public float field_70177_z, field_70125_A; // rotationYaw, rotationPitch
    protected UUID field_96093_i = UUID.randomUUID(); // entityUniqueID
    private boolean sneaking;

    public Entity(World world) { this.field_70170_p = world; }

    /** setPositionAndRotation */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5) & 3); }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70093_af() { return sneaking; }

    /** setSneaking */
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public UUID func_110124_au() { return field_96093_i; }

    /** getServer: the server of a server-side world. */
    public MinecraftServer func_184102_h() { return field_70170_p.field_72995_K ? null : MinecraftServer.INSTANCE; }

    /** getEntityWorld */
    public World func_130014_f_() { return field_70170_p; }

    public boolean field_70122_E; // onGround

    /** getLook: the unit vector the entity looks along, from its yaw and pitch. */
    public Vec3d func_70676_i(float partialTicks) {
        // partialTicks is ignored here; the game blends in the previous rotation when it is not 1.
        double yaw = -field_70177_z * 0.017453292F - Math.PI, pitch = -field_70125_A * 0.017453292F;
        return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    /** getPosition: the block the entity is in. */
    public BlockPos func_180425_c() { return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u + 0.5D), (int) Math.floor(field_70161_v)); }
}
