/*
 * Shared block logic for machines that face a direction, switch between idle and active, and own a
 * tile entity built by a supplied factory. Facing and activity are packed into metadata. When the
 * block is placed, component data saved on the item stack is loaded into the new tile. When the
 * block is harvested, each component's data is written back onto the dropped stack. The item
 * tooltip reads that same saved data, per component tag, to list fluids, energy and upgrades.
 * Right-click opens the subclass's GUI when the tile holds an inventory.
 */
package su.selleria.borealisexpansion.block.machine;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.borealisexpansion.block.BaseBlockForTile;
import su.selleria.borealisexpansion.core.component.Components;
import su.selleria.borealisexpansion.core.component.TileEntityComponent;
import su.selleria.borealisexpansion.tile.BaseTileBlock;
import su.selleria.borealisexpansion.tile.machine.BaseTileInventory;
import su.selleria.borealisexpansion.util.TooltipUtil;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.NBTTagCompoundHelper;

/**
 * Base for directional machine blocks with an active state, backed by a tile entity.
 */
public abstract class BaseBlockMachine<T extends BaseTileBlock> extends BaseBlockForTile implements IPropertyFacing, IPropertyActive {

	/**
	 * Subclasses set this. It is passed to openGui to pick which screen opens.
	 */
	protected int guiId;
	/**
	 * Builds the tile for each new block. setTileProvider must be called before any tile is
	 * created, since createTileEntity calls it directly.
	 */
	private BiFunction<World, IBlockState, T> tileProvider;

	public BaseBlockMachine(String name) {
		super(name, Material.field_151573_f);
		func_149711_c(2.0F);
		setHarvestLevel("pickaxe", 1);
		func_149672_a(SoundType.field_185852_e);
		// The default state faces north and is inactive until placement or the tile changes it.
		func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ACTIVE, false));
	}

	public void setTileProvider(BiFunction<World, IBlockState, T> tileProvider) {
		this.tileProvider = tileProvider;
	}

	public int func_176201_c(IBlockState state) {
		// The low bits hold the horizontal facing index and bit 8 holds the active flag. For
		// example, north has index 2, so an active north-facing machine stores 2 | 8 = 10.
		return state.func_177229_b(FACING).func_176736_b() | (state.func_177229_b(ACTIVE) ? 8 : 0);
	}

	public IBlockState func_176203_a(int meta) {
		// This decodes what getMetaFromState packs: meta 10 gives 10 & 7 = 2, which is north, and
		// 10 & 8 > 0, which is active.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 7))
				.func_177226_a(ACTIVE, (meta & 8) > 0);
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING, ACTIVE);
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return tileProvider.apply(world, state);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// The machine is turned to face the placer. Flag 2 sends the new state to clients.
		world.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
		if (world.field_72995_K) return;
		// Tile state is set up only on the server, from the stack's tag, so a stack that carries
		// saved component data brings its contents back.
		NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(stack);

		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof BaseTileBlock) {
			BaseTileBlock tile = (BaseTileBlock) tileEntity;
			tile.initTileFromNbt(compound);
		}
	}

	@Override
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		// This runs on the server before the block is removed, so the tile and its components can
		// still be read.
		if (world.field_72995_K) return;

		TileEntity tileEntity = world.func_175625_s(pos);

		if (tileEntity instanceof BaseTileBlock) {
			BaseTileBlock tileBlock = (BaseTileBlock) tileEntity;
			ItemStack itemStack = new ItemStack(this);
			NBTTagCompound compound = new NBTTagCompound();
			// Each component's item data is stored under that component's registered id. Null or
			// empty results are skipped, so a machine with nothing saved leaves the compound
			// empty.
			if (tileBlock.getComponents() != null)
				for (TileEntityComponent component : tileBlock.getComponents().values()) {
					NBTTagCompound nbtTagCompound = component.writeNbtToItem(this);
					if (nbtTagCompound != null && !nbtTagCompound.func_82582_d())
						compound.func_74782_a(Components.getId(component.getClass()), nbtTagCompound);
				}



			// A stack that carries data always drops, even in creative, so contents are not lost.
			// A plain machine drops only for players who are not in creative.
			if (!compound.func_82582_d()) {
				itemStack.func_77982_d(compound);
				func_180635_a(world, pos, itemStack);
			} else
				if (!player.func_184812_l_()) {
					func_180635_a(world, pos, itemStack);
				}
		}
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The GUI opens only on the server and only for inventory tiles. The click counts as
		// handled on both sides either way.
		if (!world.field_72995_K) {
			if (world.func_175625_s(pos) instanceof BaseTileInventory) {
				player.openGui("borealisexpansion", this.guiId, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			} else {
				return true;
			}
		}
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack,@Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		ArrayList<String> newLines = new ArrayList<>();
		// Each key in COMPONENT_TAGS is looked up in the stack tag, and empty sections are
		// skipped. The collected lines are handed to shiftTooltip at the end.
		NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(stack);

		for (String componentTag : Components.COMPONENT_TAGS) {
			NBTTagCompound compoundTag = compound.func_74775_l(componentTag);
			if (compoundTag.func_82582_d()) continue;
			switch (componentTag) {
				case "fluid":
					int fluidCount = 0;
					// Tanks are read as fluidTank0, fluidTank1 and so on, up to the number of keys
					// in the fluid tag. Tanks with no fluid name add no line.
					for (int i = 0; i < compoundTag.func_186856_d(); i++) {
						NBTTagCompound fluidTag = compoundTag.func_74775_l("fluidTank" + i);
						String fluidName = fluidTag.func_74779_i("FluidName");
						if (!fluidName.isEmpty()) {
							FluidStack fluidStack = new FluidStack(FluidRegistry.getFluid(fluidName), 0);
							newLines.add(I18n.func_135052_a("tip.fluid", fluidTag.func_74762_e("Amount"), fluidTag.func_74762_e("capacity"), fluidStack.getLocalizedName()));
							fluidCount++;
						}
					}

					if (fluidCount > 0) {
						// The header goes in front of the fluid lines just added. For example, two
						// fluid lines at the end of a list of five means the header is inserted at
						// index 3.
						newLines.add(newLines.size() - fluidCount, I18n.func_135052_a("tip.liquid.name"));
					}
					break;
				case "energy":
					NBTTagCompound energyContainer = compoundTag.func_74775_l("energy_container");
					// The stored abbreviation is itself a translation key, so it is localized
					// before being put into the energy line.
					String abbreviation = I18n.func_135052_a(compoundTag.func_74779_i("abbreviation"));
					newLines.add(I18n.func_135052_a("tip.energy", energyContainer.func_74762_e("energy"), energyContainer.func_74762_e("capacity"), abbreviation));
					break;
				case "upgrade":
					CustomItemStackHandler itemStackHandler = new CustomItemStackHandler();
					itemStackHandler.deserializeNBT((NBTTagCompound) compoundTag.func_74781_a("inventory"));
					// The upgrade heading is shown only if at least one slot holds an item. Empty
					// slots add no line.
					if (!itemStackHandler.isEmptySlots()) {
						newLines.add(I18n.func_135052_a("tip.upgrade.name"));
						for (int i = 0; i < itemStackHandler.getSlots(); i++) {
							ItemStack stackInSlot = itemStackHandler.getStackInSlot(i);
							if (!stackInSlot.func_190926_b())
								newLines.add(I18n.func_135052_a("tip.upgrade", stackInSlot.func_82833_r()));
						}
					}
					break;
			}
		}

		TooltipUtil.shiftTooltip(tooltip, newLines);
	}

	/**
	 * Normal drops are left empty because onBlockHarvested spawns the machine item itself.
	 * Returning drops here as well would give a second item.
	 */
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {}

}
