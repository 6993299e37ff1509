/*
 * Defines an ore block whose state holds a capacity from 1 to 16, with full capacity as the
 * default state. Metadata stores the capacity minus one, and the pick-block and creative-tab items
 * carry that same metadata. Breaking the block drops nothing and runs no harvest logic. When a
 * player clicks it on the client side, a chat message is sent.
 */
package su.selleria.borealisexpansion.block.ore;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import su.selleria.borealisexpansion.block.BaseBlock;
import su.selleria.borealisexpansion.block.itemblock.ItemBlockOreCrystal;
import su.selleria.borealisexpansion.util.chat.SpecialChat;

public class BlockOreDarkCrystal extends BaseBlock {

    public static final PropertyInteger ORE_CAPACITY = PropertyInteger.func_177719_a("ore_capacity", 1, 16);

    public BlockOreDarkCrystal() {
        super("oreDarkCrystal", Material.field_151576_e);
        this.func_149711_c(50.0F);
        this.setHarvestLevel("pickaxe", 1);

        // New blocks start at full capacity unless a state with lower capacity is placed.
        this.func_180632_j(this.func_176223_P().func_177226_a(ORE_CAPACITY, 16));
    }

    @Override
    public ItemBlock createItemBlock() {
        return new ItemBlockOreCrystal(this);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Shifts capacity 1..16 down to metadata 0..15 so it fits the four metadata bits; capacity
        // 16 becomes 15.
        return state.func_177229_b(ORE_CAPACITY) - 1;

    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // This is the inverse of the metadata mapping, so metadata 15 restores capacity 16.
        return this.func_176223_P().func_177226_a(ORE_CAPACITY, meta + 1);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, ORE_CAPACITY);
    }

    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Metadata 15 is the full-capacity item.
        items.add(new ItemStack(this, 1, 16 - 1));
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Returns the air item, so breaking yields no item drop.
        return Items.field_190931_a;
    }

    /**
     * Left empty, so the default harvest handling does not run.
     */
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        // The pick-block item keeps the current capacity through the same metadata encoding.
        return new ItemStack(this, 1, state.func_177230_c().func_176201_c(state));
    }

    @Override
    public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
        // The server side returns here, so the chat message is only sent on the client.
        if (!world.field_72995_K) {
            return;
        }
        SpecialChat.sendChat(player, "chat.darkore.break");
    }
}
