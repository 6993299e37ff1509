/*
 * Moves a component tile's state between the world and the block's item stack, acting only on the
 * server for breaking, harvesting and placing. On harvest, each component's item data is gathered
 * under its component id into the dropped stack. On break, inventories that are not kept in the
 * item are spilled. On placement, the tile reads the stack's tag back through initTileFromNbt. The
 * tooltip reads the same per-component tags from a stack, so the tag names the components write
 * and the names read here must agree.
 */
package ru.nikitavov.starngelib.api.block.tileBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.api.block.CustomBlock;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithInventory;
import ru.nikitavov.starngelib.core.component.Components;
import ru.nikitavov.starngelib.core.component.InventoryComponent;
import ru.nikitavov.starngelib.core.component.TileEntityComponent;
import ru.nikitavov.starngelib.core.component.UpgradeComponent;
import ru.nikitavov.starngelib.util.TooltipUtil;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

/**
 * A block whose tile is made of components: broken by a player, it drops itself with the components that
 * are saved to the item (and its inventories but the upgrades); placed, the tile takes them back.
 */
public abstract class BlockWithComponent<T extends TileWithComponent> extends CustomBlock {

    protected BiFunction<World, IBlockState, T> tileProvider;

    public BlockWithComponent(String modId, CreativeTabs tab, String name, Material materialIn) {
        super(modId, tab, name, materialIn);
    }

    public abstract TileEntity createTileEntity(World world, IBlockState state);

    public abstract boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state){
        // Drops are spawned on the server only.
        if (world.field_72995_K) return;

        // The tile is read before the parent's break handling runs.
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileWithInventory) {
            TileWithInventory baseTile = (TileWithInventory) tileEntity;
            if (baseTile.getComponents().containsKey(InventoryComponent.class)) {
                // Null when the tile has no upgrade component, which the check below allows for.
                UpgradeComponent upgrade = (UpgradeComponent) baseTile.getComponentByClass(UpgradeComponent.class);

                // An inventory kept in the item travels in the dropped stack, so spilling it as
                // well would give its items twice.
                if (!baseTile.getInventory().isSaveToItem()) {
                    for (CustomItemStackHandler inventory : baseTile.getInventory().getInventories()) {
                        // Upgrade inventories are not dropped when the upgrades go with the item
                        if (upgrade != null && upgrade.isSaveToItem() && inventory instanceof UpgradeItemStackHandler) continue;
                        inventory.dropItem(world, pos);
                    }
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        if (world.field_72995_K) return;
        // The stack's tag holds one sub-tag per component id, as the harvest hook below writes
        // them.
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(stack);

        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileWithComponent) {
            TileWithComponent tile = (TileWithComponent) tileEntity;
            // Each component finds its own sub-tag by id; an empty tag leaves the tile as created.
            tile.initTileFromNbt(compound);
        }
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        if (world.field_72995_K) return;

        TileEntity tileEntity = world.func_175625_s(pos);

        if (tileEntity instanceof TileWithComponent) {
            TileWithComponent tileBlock = (TileWithComponent) tileEntity;
            // The drop is built here by hand so it can carry the component tag.
            ItemStack itemStack = new ItemStack(this);
            NBTTagCompound compound = new NBTTagCompound();
            if (tileBlock.getComponents() != null)
                for (TileEntityComponent component : tileBlock.getComponents().values()) {
                    // Components that keep nothing for the item return null or an empty tag and
                    // are left out.
                    NBTTagCompound nbtTagCompound = component.writeNbtToItem(this);
                    if (nbtTagCompound != null && !nbtTagCompound.func_82582_d())
                        compound.func_74782_a(Components.getId(component.getClass()), nbtTagCompound);
                }

            // A stack with saved data always drops, even for a creative player, while a plain
            // stack drops only outside creative mode. Example: an empty machine broken in creative
            // drops nothing, but one whose components wrote data still drops with its tag.
            if (!compound.func_82582_d()) {
                itemStack.func_77982_d(compound);
                func_180635_a(world, pos, itemStack);
            } else
                if (!player.func_184812_l_()) {
                    func_180635_a(world, pos, itemStack);
                }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // Lines are gathered separately and handed to TooltipUtil.shiftTooltip at the end.
        ArrayList<String> newLines = new ArrayList<>();
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(stack);

        // Tags are visited in Components registration order, so energy lines come before fluid and
        // upgrade lines; a tag with no case below, such as inventory, adds nothing.
        for (String componentTag : Components.COMPONENT_TAGS) {
            NBTTagCompound compoundTag = compound.func_74775_l(componentTag);
            if (compoundTag.func_82582_d()) continue;
            switch (componentTag) {
                case "fluid":
                    int fluidCount = 0;
                    // The fluid tag's key count bounds the tank indexes read (fluidTank0,
                    // fluidTank1 and so on), and a tank with no fluid name is skipped.
                    for (int i = 0; i < compoundTag.func_186856_d(); i++) {
                        NBTTagCompound fluidTag = compoundTag.func_74775_l("fluidTank" + i);
                        String fluidName = fluidTag.func_74779_i("FluidName");
                        if (!fluidName.isEmpty()) {
                            // The fluid stack is built only for its localized name, so its zero
                            // amount does not matter.
                            FluidStack fluidStack = new FluidStack(FluidRegistry.getFluid(fluidName), 0);
                            newLines.add(I18n.func_135052_a("tip.fluid", fluidTag.func_74762_e("Amount"), fluidTag.func_74762_e("capacity"), fluidStack.getLocalizedName()));
                            fluidCount++;
                        }
                    }

                    if (fluidCount > 0) {
                        // The header goes in front of the fluid lines just added. Example: one
                        // energy line and then two fluids give size 3, so the header lands at
                        // index 1, between them.
                        newLines.add(newLines.size() - fluidCount, I18n.func_135052_a("tip.liquid.name"));
                    }
                    break;
                case "energy":
                    NBTTagCompound energyContainer = compoundTag.func_74775_l("energy_container");
                    // The saved abbreviation is itself a lang key and is translated before use.
                    String abbreviation = I18n.func_135052_a(compoundTag.func_74779_i("abbreviation"));
                    newLines.add(I18n.func_135052_a("tip.energy", energyContainer.func_74762_e("energy"), energyContainer.func_74762_e("capacity"), abbreviation));
                    break;
                case "upgrade":
                    CustomItemStackHandler itemStackHandler = new CustomItemStackHandler();
                    // The saved upgrade slots are read into a fresh handler only to list them.
                    itemStackHandler.deserializeNBT(compoundTag.func_74775_l("inventory"));
                    if (!itemStackHandler.isEmptySlots()) {
                        newLines.add(I18n.func_135052_a("tip.upgrade.name"));
                        for (int i = 0; i < itemStackHandler.getSlots(); i++) {
                            ItemStack stackInSlot = itemStackHandler.getStackInSlot(i);
                            // Only filled slots get a line, each showing the stack's display name.
                            if (!stackInSlot.func_190926_b())
                                newLines.add(I18n.func_135052_a("tip.upgrade", stackInSlot.func_82833_r()));
                        }
                    }
                    break;
            }
        }

        TooltipUtil.shiftTooltip(tooltip, newLines);
    }
}
