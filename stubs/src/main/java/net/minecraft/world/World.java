/* Stand-in for Minecraft 1.12.2 (net.minecraft.world.World): only what Borealis Expansion calls.
 * Holds block states and tile entities by position (unset positions are air), creates and removes tile
 * entities as blocks change, tells neighbours and listeners, keeps entities and players, and ticks its
 * ITickable tile entities on tick(). There are no chunks, light or rendering. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {

    public final boolean field_72995_K; // isRemote
    public Random field_73012_v = new Random(); // rand
    public final WorldProvider field_73011_w; // provider
    public final List<Entity> field_72996_f = new ArrayList<>(); // loadedEntityList
    public final List<EntityPlayer> field_73010_i = new ArrayList<>(); // playerEntities
    public final List<TileEntity> field_147482_g = new ArrayList<>(); // loadedTileEntityList
    protected final List<IWorldEventListener> field_73021_x = new ArrayList<>(); // eventListeners
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private long totalWorldTime;

    public World(WorldProvider provider, boolean isRemote) {
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
    }

    /** One game tick: the clock advances, then every loaded ITickable tile entity updates. */
    public void tick() {
        totalWorldTime++;
        for (TileEntity te : new ArrayList<>(field_147482_g))
            if (te instanceof ITickable && !te.func_145837_r() && tileEntities.get(te.func_174877_v()) == te) ((ITickable) te).func_73660_a();
    }

    public long func_82737_E() { return totalWorldTime; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /** setBlockState: flag 1 tells the neighbours, flag 2 sends the change to the clients. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (block == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        if (oldBlock != block && !field_72995_K) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        // Unlike Minecraft, the new block is never told it was added. Only the old block hears of
        // its removal.
        if (block.hasTileEntity(state) && tileEntities.get(pos) == null) func_175690_a(pos, block.createTileEntity(this, state));
        if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
        if (!field_72995_K && (flags & 1) != 0)
            for (EnumFacing facing : EnumFacing.values()) {
                BlockPos neighbour = pos.func_177972_a(facing);
                IBlockState neighbourState = func_180495_p(neighbour);
                neighbourState.func_177230_c().func_189540_a(neighbourState, this, neighbour, block, pos);
            }
        return true;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    /** setTileEntity: only where the block has a tile entity; it is validated and loaded. */
    public void func_175690_a(BlockPos pos, TileEntity te) {
        IBlockState state = func_180495_p(pos);
        if (te == null || !state.func_177230_c().hasTileEntity(state)) return;
        TileEntity old = tileEntities.get(pos);
        if (old != null) {
            old.func_145843_s();
            field_147482_g.remove(old);
        }
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tileEntities.put(pos, te);
        field_147482_g.add(te);
        te.onLoad();
    }

    /** removeTileEntity */
    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te == null) return;
        te.func_145843_s();
        field_147482_g.remove(te);
    }

    public void func_72954_a(IWorldEventListener listener) { field_73021_x.add(listener); }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        for (IWorldEventListener listener : field_73021_x) listener.func_184376_a(this, pos, oldState, newState, flags);
    }

    /** markBlockRangeForRenderUpdate: nothing is rendered. */
    public void func_175704_b(BlockPos from, BlockPos to) {}

    /** sendBlockBreakProgress: the listeners are told (on a client, the renderer draws the crack; -1 takes it away). */
    public void func_175715_c(int breakerId, BlockPos pos, int progress) {
        for (IWorldEventListener listener : field_73021_x) listener.func_180441_b(breakerId, pos, progress);
    }

    /** canBlockSeeSky: nothing but air above the position. */
    public boolean func_175710_j(BlockPos pos) {
        // Any non-air block counts here. Minecraft's height map passes over blocks that let light
        // through.
        for (BlockPos other : states.keySet())
            if (other.func_177958_n() == pos.func_177958_n() && other.func_177952_p() == pos.func_177952_p() && other.func_177956_o() >= pos.func_177956_o()) return false;
        return true;
    }

    /** spawnEntity: Forge's EntityJoinWorldEvent may keep the entity out (never a player). */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer)) return false;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer player : field_73010_i) if (player.func_110124_au().equals(uuid)) return player;
        return null;
    }

    /** isBlockLoaded: the stand-in's world is loaded everywhere. */
    public boolean func_175668_a(BlockPos pos, boolean allowEmpty) { return true; }
}
