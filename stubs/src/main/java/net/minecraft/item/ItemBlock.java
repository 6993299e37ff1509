/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemBlock, with Forge's placeBlockAt): only what Borealis Expansion calls. */
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {

    protected final Block block;

    public ItemBlock(Block block) { this.block = block; }

    public Block func_179223_d() { return block; }

    /** getUnlocalizedName: the block's, as the item stands for it. */
    @Override
    public String func_77658_a() { return block.func_149739_a(); }

    @Override
    public String func_77667_c(ItemStack stack) { return block.func_149739_a(); }

    /** addInformation: the block's tooltip. */
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { block.func_190948_a(stack, world, tooltip, flag); }

    /** onItemUse: places the block in the clicked position if it is air, else against the clicked face. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only air counts as open here; the game also places into replaceable blocks such as tall
        // grass, and first checks that the player may edit there and that the block may be placed.
        if (!world.func_175623_d(pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !world.func_175623_d(pos)) return EnumActionResult.FAIL;
        IBlockState state = block.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player, hand);
        if (placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state)) stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!world.func_180501_a(pos, newState, 11)) return false;
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == block) block.func_180633_a(world, pos, state, player, stack);
        return true;
    }
}
