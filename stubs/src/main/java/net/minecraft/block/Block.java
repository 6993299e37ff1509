/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.Block, with Forge's additions): only what Borealis Expansion calls.
 * States come from the block's BlockStateContainer; drops, tile entities and harvesting follow the game's defaults. */
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block implements IForgeRegistryEntry<Block> {

    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1); // FULL_BLOCK_AABB

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    protected float field_149782_v; // blockHardness
    protected SoundType field_149762_H = SoundType.field_185851_d;
    private CreativeTabs displayOnCreativeTab;
    private String harvestTool;
    private int harvestLevel = -1;
    private String unlocalizedName;
    private ResourceLocation registryName;

    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    /**
     * A name without a domain gets the minecraft domain in this stub, whereas Forge's
     * setRegistryName(String) puts the id of the mod that is loading in front of it.
     */
    public final Block setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

    public final Block setRegistryName(String modId, String name) { return setRegistryName(new ResourceLocation(modId, name)); }

    public final Block setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        return this;
    }

    @Override
    public final ResourceLocation getRegistryName() { return registryName; }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    public final IBlockState func_176223_P() { return defaultState; }

    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public int func_176201_c(IBlockState state) {
        if (!state.func_177227_a().isEmpty()) throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
        return 0;
    }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    /**
     * Only the hardness is kept; Minecraft's setHardness also raises the blast resistance to at
     * least five times the hardness, and this stub has no resistance at all.
     */
    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        harvestTool = toolClass;
        harvestLevel = level;
    }

    public Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    /**
     * Both defaults are fixed here, so a block must override them to get a tile entity; Forge's
     * defaults give one to any block that implements ITileEntityProvider.
     */
    public boolean hasTileEntity(IBlockState state) { return false; }

    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {}

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {}

    /** onBlockHarvested: the player breaks the block, before it is removed. */
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}

    /** breakBlock: the block is being replaced; a block with a tile entity loses it. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) world.func_175713_t(pos);
    }

    /** harvestBlock: drops what getDrops gives, after a player broke the block. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
        // Unlike Minecraft, this adds no stats or exhaustion and reads neither silk touch nor
        // fortune from the tool, so getDrops always sees fortune 0.
        if (world.field_72995_K) return;
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, 0);
        for (ItemStack drop : drops) func_180635_a(world, pos, drop);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        Item item = func_180660_a(state, rand, fortune);
        // At most one stack drops here, while Forge's getDrops adds as many as quantityDropped
        // gives.
        if (item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

    public int func_180651_a(IBlockState state) { return 0; }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }

    public boolean func_149662_c(IBlockState state) { return true; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {}

    /** spawnAsEntity: the stack falls into the world as an item entity at the block. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        // The stack always lands at the exact centre of the block; Minecraft adds a random offset,
        // sets a pickup delay and drops nothing when the doTileDrops game rule is off.
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
    }

    @Override
    public String toString() { return "Block{" + registryName + "}"; }

    /** Forge: the tool class that harvests the block, or null. */
    public String getHarvestTool(IBlockState state) { return harvestTool; }

    /** Forge: whether a tool of this class is the block's tool. */
    public boolean isToolEffective(String type, IBlockState state) { return type.equals(getHarvestTool(state)); }

    /** getBlockHardness */
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }

    /** collisionRayTrace: the segment against the block's bounding box at pos. */
    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
        RayTraceResult hit = func_185496_a(state, world, pos).func_186670_a(pos).func_72327_a(start, end);
        return hit == null ? null : new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
    }
}
