/*
 * Three-quarter-high block with a tile entity that links itself to an adjacent particle collector.
 * Its state holds a horizontal facing toward that collector and an active flag. Placement,
 * neighbour changes and removal keep the state in step with the collector's presence and call
 * activate or deActivate on the tile entity. Facing and flag are packed into one metadata int, and
 * findCollector is the shared search used both when placing and when the faced collector
 * disappears.
 */
package su.selleria.borealisexpansion.block;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import ru.nikitavov.starngelib.api.block.CustomBlock;
import ru.nikitavov.starngelib.util.BlockPosUtil;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.tile.TileBlockEntityBoostCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;

public class BlockBoostCollector extends CustomBlock implements IPropertyFacing, IPropertyActive {

    /**
     * Full width and depth but only 0.75 high; returned as the block's shape.
     */
    public static final AxisAlignedBB BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 0.75, 1);

    public BlockBoostCollector() {
        super(Reference.MOD_ID, CreativeTab.BOREALIS, "boostcollector", Material.field_151573_f);
        func_149711_c(2.0f);
        setHarvestLevel("pickaxe", 1);
        func_149672_a(SoundType.field_185852_e);
        // Default state faces north and is inactive.
        func_180632_j(func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ACTIVE, false));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The facing ordinal goes in the low three bits and the active flag in bit 8; for example
        // EAST (ordinal 5) while active gives 5 | 8 = 13.
        return state.func_177229_b(FACING).ordinal() | (state.func_177229_b(ACTIVE) ? 8 : 0);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Reverses the packing: 13 & 7 = 5 gives the facing back, and 13 & 8 = 8 > 0 gives active.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 7)).func_177226_a(ACTIVE, (meta & 8) > 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, ACTIVE);
    }

    public boolean isCollector(IBlockAccess world, BlockPos pos){
        // True only when the tile entity at pos is a particle collector; a position without one
        // yields false.
        return world.func_175625_s(pos) instanceof TileBlockEntityParticleCollector;
    }

    /**
     * Checks the four horizontal neighbours in the order north, south, east, west and returns the
     * first side holding a collector, so with collectors both north and east, NORTH wins; returns
     * null when none is found.
     */
    public EnumFacing findCollector(IBlockAccess world, BlockPos pos){
        if (isCollector(world, pos.func_177978_c())){
            return EnumFacing.NORTH;
        }
        if (isCollector(world, pos.func_177968_d())){
            return EnumFacing.SOUTH;
        }
        if (isCollector(world, pos.func_177974_f())){
            return EnumFacing.EAST;
        }
        if (isCollector(world, pos.func_177976_e())){
            return EnumFacing.WEST;
        }
        return null;
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX,
                                            float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Next to a collector the block starts active and faces it; otherwise it takes the
        // opposite of the placer's horizontal facing and starts inactive.
        EnumFacing facingTowards = findCollector(world, pos);
        boolean active = true;
        if (facingTowards == null){
            facingTowards = placer.func_174811_aO().func_176734_d();
            active = false;
        }
        return func_176223_P().func_177226_a(FACING, facingTowards).func_177226_a(ACTIVE, active);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Activates the booster on every placement, whether or not the chosen state is active.
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileBlockEntityBoostCollector){
            TileBlockEntityBoostCollector booster = (TileBlockEntityBoostCollector)te;
            booster.activate();
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // The booster is deactivated before the superclass handles removal.
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileBlockEntityBoostCollector){
            TileBlockEntityBoostCollector booster = (TileBlockEntityBoostCollector)te;
            booster.deActivate();
        }
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public void func_189540_a(IBlockState currentState, World world, BlockPos pos, Block blockIn, BlockPos neighbor) {
        super.func_189540_a(currentState, world, pos, blockIn, neighbor);
        TileEntity te = world.func_175625_s(pos);
        // Only acts when this block's tile entity is a booster.
        if (!(te instanceof TileBlockEntityBoostCollector)){
            return;
        }
        // An active booster ignores changes anywhere but the position it faces, while an inactive
        // one reacts to every neighbour; for example, active and facing north, a change to the
        // east returns here.
        if (!(pos.func_177972_a(currentState.func_177229_b(FACING)).equals(neighbor)) && currentState.func_177229_b(ACTIVE)){
            return;
        }
        TileEntity neighborTe = world.func_175625_s(neighbor);
        // A collector is at the changed position: an already active booster keeps its current
        // link, otherwise it turns toward the new collector and activates.
        if (neighborTe instanceof TileBlockEntityParticleCollector){
            if (currentState.func_177229_b(ACTIVE)){
                return;
            }
            te.func_145831_w().func_175656_a(pos, currentState.func_177226_a(ACTIVE, true)
                    .func_177226_a(FACING, BlockPosUtil.getFacingFromVector(neighbor, pos)));
            ((TileBlockEntityBoostCollector)te).activate();
            return;
        }
        // The changed neighbour is not a collector (for example the faced one was removed), so all
        // four sides are searched for another.
        EnumFacing newFacingTowards = findCollector(world, pos);
        if (newFacingTowards == null){
            // No collector anywhere: only the active flag is cleared, and the facing stays as it
            // was.
            if (currentState.func_177229_b(ACTIVE)) {
                te.func_145831_w().func_175656_a(pos, currentState.func_177226_a(ACTIVE, false));
            }
            return;
        }
        // Another collector was found, so the booster re-aims at it and is activated again.
        te.func_145831_w().func_175656_a(pos, currentState.func_177226_a(FACING, newFacingTowards).func_177226_a(ACTIVE, true));
        ((TileBlockEntityBoostCollector)te).activate();
    }

    @Override
    public boolean hasTileEntity(IBlockState state){ return true; }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state){
        // Every state gets its own new booster tile entity.
        return new TileBlockEntityBoostCollector();
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Returning false marks the block as not a full opaque cube, matching its 0.75-high box.
        return false;
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // Adds one localised tooltip line from the block's tip key.
        tooltip.add(I18n.func_135052_a("tile.boostcollector.tip"));
    }

    @SuppressWarnings("deprecation")
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return BLOCK_AABB;
    }
}
