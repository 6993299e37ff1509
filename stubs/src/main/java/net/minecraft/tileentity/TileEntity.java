/* Stand-in for Minecraft 1.12.2 (net.minecraft.tileentity.TileEntity, with Forge's additions): only what Borealis Expansion calls.
 * Tile entity classes are registered by id; NBT carries the id and position, and create() rebuilds a tile from it. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {

    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    private static final Map<Class<? extends TileEntity>, ResourceLocation> KEYS = new HashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f; // tileEntityInvalid

    /** register */
    public static void func_190560_a(String id, Class<? extends TileEntity> cls) {
        ResourceLocation key = new ResourceLocation(id);
        REGISTRY.put(key, cls);
        KEYS.put(cls, key);
    }

    /** create: a tile of the registered class named by the tag's id, read from the tag; null for an unknown id. */
    public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
        Class<? extends TileEntity> cls = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id")));
        if (cls == null) return null;
        TileEntity te;
        try {
            te = cls.newInstance();
        } catch (ReflectiveOperationException e) {
            // Minecraft logs this and returns null instead of throwing.
            throw new IllegalStateException("Failed to create block entity " + cls, e);
        }
        te.func_145839_a(compound);
        return te;
    }

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World world) { field_145850_b = world; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        ResourceLocation key = KEYS.get(getClass());
        if (key == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", key.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public SPacketUpdateTileEntity func_189518_D_() { return null; }

    /**
     * This calls the overridable write, so a subclass's own data goes in; Minecraft's writes only
     * id, position and Forge's data.
     */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {}

    /** markDirty: chunks are not saved by the stand-in. */
    public void func_70296_d() {}

    public boolean func_145837_r() { return field_145846_f; }

    public void func_145843_s() { field_145846_f = true; }

    public void func_145829_t() { field_145846_f = false; }

    public void onLoad() {}

    public void onChunkUnload() {}

    /** Forge replaces a modded tile entity whenever the block state changes, unless the tile says otherwise. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState != newState; }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
}
