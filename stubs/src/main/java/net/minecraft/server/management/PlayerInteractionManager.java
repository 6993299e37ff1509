/* Stand-in for Minecraft 1.12.2 (net.minecraft.server.management.PlayerInteractionManager, with Forge's hooks): only what
 * Borealis Expansion calls. What a player's right click on a block and breaking a block do on the server.
 * Tool requirements for harvesting are not modelled yet: a survival player always harvests. */
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager {

    public World field_73092_a; // world
    public EntityPlayerMP field_73090_b; // player

    public PlayerInteractionManager(World world) { this.field_73092_a = world; }

    /** tryHarvestBlock: unless the held item's onBlockStartBreak takes over, the block is harvested, the item used on it,
     * the block removed and (not in creative) dropped. */
    public boolean func_180237_b(BlockPos pos) {
        IBlockState state = field_73092_a.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) return false;
        ItemStack held = field_73090_b.func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onBlockStartBreak(held, pos, field_73090_b)) return false;
        TileEntity te = field_73092_a.func_175625_s(pos);
        ItemStack tool = held.func_77946_l();
        block.func_176208_a(field_73092_a, pos, state, field_73090_b);
        if (!held.func_190926_b() && !field_73090_b.func_184812_l_()) held.func_179548_a(field_73092_a, state, pos, field_73090_b);
        // Unlike Forge, posts no BreakEvent and calls neither removedByPlayer nor
        // onBlockDestroyedByPlayer.
        boolean removed = field_73092_a.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        if (removed && !field_73090_b.func_184812_l_()) block.func_180657_a(field_73092_a, field_73090_b, pos, state, te, tool);
        return removed;
    }

    /** processRightClickBlock: the block is activated unless the player sneaks; otherwise the held item is used on it. */
    public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState state = world.func_180495_p(pos);
        // Unlike Forge, no RightClickBlock event, onItemUseFirst or sneak bypass check.
        if (!player.func_70093_af() && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
            return EnumActionResult.SUCCESS;
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        return stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
