/*
 * Base for directional machine blocks that always report a tile entity. A subclass assigns guiId
 * and passes a tile factory to setTileProvider; createTileEntity then calls that factory with the
 * world and state. The block state holds FACING and ACTIVE, packed into metadata as a facing index
 * plus an 8 flag. On click, the GUI numbered guiId opens only when world.field_72995_K is false
 * and the tile at that position is a TileWithInventory.
 */
package su.selleria.borealisexpansion.block.machine;

import java.util.function.BiFunction;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithInventory;

import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;

public abstract class BaseBlockMachine<T extends TileWithComponent> extends BlockWithComponent<T> implements IPropertyFacing, IPropertyActive {

    /**
     * GUI id passed to openGui; subclasses set it in their constructor.
     */
    protected int guiId;

    public BaseBlockMachine(String name) {
        super("borealisexpansion", CreativeTab.BOREALIS, name, Material.field_151573_f);

        this.func_149711_c(2.0F);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149672_a(SoundType.field_185852_e);
        // Default state faces north and is inactive; placement later replaces the facing.
        this.func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ACTIVE, false));
    }

    public void setTileProvider(BiFunction<World, IBlockState, T> tileProvider) {
        this.tileProvider = tileProvider;
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The facing index from func_176736_b goes in the low bits, and bit value 8 is set when
        // active; e.g. index 2 while active gives 2 | 8 = 10.
        return state.func_177229_b(FACING).func_176736_b() | (state.func_177229_b(ACTIVE) ? 8 : 0);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Reverses the packing: meta 10 gives 10 & 7 = 2 for the facing and 10 & 8 = 8 > 0, so
        // active.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 7)).func_177226_a(ACTIVE, (meta & 8) > 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, ACTIVE);
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // setTileProvider must have been called before this runs; the factory receives the same
        // world and state.
        return this.tileProvider.apply(world, state);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Stores the opposite of the placer's horizontal facing before the superclass placement
        // hook runs.
        world.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
        super.func_180633_a(world, pos, state, placer, stack);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The GUI opens only when world.field_72995_K is false; every path returns true, whether
        // or not a GUI opened.
        if (!world.field_72995_K) {
            if (world.func_175625_s(pos) instanceof TileWithInventory) {
                player.openGui("borealisexpansion", guiId, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                return true;
            }
        }
        return true;
    }

    /**
     * Does not call super, so the list passed in is left untouched.
     */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Machines drop nothing when broken
    }
}
