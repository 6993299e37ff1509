/*
 * Exercises the mod's pickaxe, axe and sword in a booted test world with a server-side player. The
 * pickaxe is checked for its value against blocks before and after sharpening and for the area
 * mode that using the item toggles. The axe must fell a connected tree, and the sword is checked
 * for its hit damage and its vampirism healing. Broken blocks are expected in the tool's own
 * inventory, read back from the "inventory" compound on the stack, with nothing dropped in the
 * world. The tool's damage value counts the blocks broken or the hits made.
 */
package su.selleria.borealisexpansion.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade.Upgrades;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.util.BlockDestroyHelper;
import su.selleria.borealisexpansion.util.enums.TypeDestroy;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

public class ToolTest {

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    /** A player holding the tool, looking south at the block from two blocks away, its eyes at the block's middle. */
    private static EntityPlayerMP facing(World world, BlockPos pos, ItemStack tool) {
        EntityPlayerMP player = TestMod.player(world);
        // For the center block at (0, 65, 0) this puts the player at (0.5, 63.88, -2). The 1.62 is
        // subtracted from the block's middle so the eyes, not the feet, line up with it.
        player.func_70080_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5 - 1.62, pos.func_177952_p() - 2, 0, 0);
        player.func_184611_a(EnumHand.MAIN_HAND, tool);
        return player;
    }

    private static int inToolInventory(ItemStack tool, Block block) {
        // Counts the block's stacks in an ItemInventory rebuilt from the stack's "inventory"
        // compound, so only what the tool itself stored is counted.
        return new ItemInventory(tool.func_77978_p().func_74775_l("inventory")).getCountByItem(new ItemStack(block));
    }

    @Test
    public void sharpenedPickaxeDigsFasterAndInItsAreaModeBreaksItsBlocksAroundIntoItsInventory() {
        World world = TestMod.overworld();
        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        BlockPos center = new BlockPos(0, 65, 0);
        // A 3x3 wall of stone in the plane z = 0, with x from -1 to 1 and y from 64 to 66,
        // centered on center.
        for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) world.func_175656_a(new BlockPos(x, y, 0), stone);
        world.func_175656_a(new BlockPos(1, 66, 0), Blocks.field_150346_d.func_176223_P()); // the spade's, not the pickaxe's
        world.func_175656_a(new BlockPos(0, 65, 1), stone); // behind: depth 1
        ItemStack pickaxe = new ItemStack(ItemsR.PICKAXE);
        EntityPlayerMP player = facing(world, center, pickaxe);

        // Stone reads 6 unsharpened and 7 at sharpening level 16; dirt stays at 1 because it is
        // not a pickaxe block.
        assertEquals(6F, pickaxe.func_150997_a(stone), 0);
        SharpeningHandler.sharpeningItemToLevel(pickaxe, 16);
        assertEquals(7F, pickaxe.func_150997_a(stone), 0);
        assertEquals(1F, pickaxe.func_150997_a(Blocks.field_150346_d.func_176223_P()), 0);

        player.func_70095_a(true);
        // Using the item, after the func_70095_a(true) call on the player, switches the mode
        // stored on the stack to X3x3x1.
        ItemsR.PICKAXE.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertSame(TypeDestroy.X3x3x1, TypeDestroy.getTypeFromNbt(pickaxe.func_77978_p()));
        // Only the center is broken directly; the rest of the wall has to go through the area
        // mode.
        player.field_71134_c.func_180237_b(center);

        // Every wall position is air except (1, 66, 0), the dirt that the pickaxe's area skips.
        for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) assertEquals(x == 1 && y == 66, !world.func_175623_d(new BlockPos(x, y, 0)));
        // The block behind the center survives, so the area is one block deep.
        assertSame(stone, world.func_180495_p(new BlockPos(0, 65, 1)));
        // Nine wall blocks minus the dirt gives eight stone, all in the tool; the damage of 8
        // below matches that count.
        assertEquals(8, inToolInventory(pickaxe, Blocks.field_150348_b));
        assertEquals(1, world.field_72996_f.size()); // the player: no drops in the world
        assertEquals(8, pickaxe.func_77952_i());

        ItemsR.PICKAXE.func_77659_a(world, player, EnumHand.MAIN_HAND); // level 16 has no 5x5x1: back to 1x1x1
        assertSame(TypeDestroy.X1x1x1, TypeDestroy.getTypeFromNbt(pickaxe.func_77978_p()));
    }

    @Test
    public void anUnbreakableBlockOfThePickaxesIsNotBrokenWithTheAreaAroundIt() {
        World world = TestMod.overworld();
        // A new stone-material block with func_149711_c(-1.0F), which the test treats as
        // unbreakable, given a pickaxe harvest level so it still counts as the pickaxe's block.
        Block unbreakable = new Block(Material.field_151576_e).func_149711_c(-1.0F);
        unbreakable.setHarvestLevel("pickaxe", 0);
        BlockPos center = new BlockPos(0, 65, 0), beside = new BlockPos(1, 65, 0);
        world.func_175656_a(center, Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(beside, unbreakable.func_176223_P());
        // Asks whether the neighbor beside the center may be broken along with it; the answer must
        // be false.
        assertFalse(BlockDestroyHelper.canDestroyBlock(world.func_180495_p(center), center, beside, new ItemStack(ItemsR.PICKAXE), world, "pickaxe", false));
    }

    @Test
    public void axeFellsTheWholeTreeItsLogsGoingIntoItsInventory() {
        World world = TestMod.overworld();
        IBlockState log = Blocks.field_150364_r.func_176223_P();
        BlockPos root = new BlockPos(5, 64, 5);
        world.func_175656_a(root.func_177977_b(), Blocks.field_150346_d.func_176223_P());
        // A trunk of five logs from y 64 to 68 on dirt. The branch is one step off on both x and z
        // at the top, and the other tree is four blocks away on x with nothing in between.
        for (int y = 0; y < 5; y++) world.func_175656_a(root.func_177981_b(y), log);
        world.func_175656_a(new BlockPos(6, 68, 6), log); // a branch, diagonal
        world.func_175656_a(new BlockPos(9, 64, 5), log); // another tree
        ItemStack axe = new ItemStack(ItemsR.AXE);
        EntityPlayerMP player = facing(world, root, axe);

        player.field_71134_c.func_180237_b(root);

        // The branch goes with the trunk even though it touches only diagonally; the separate tree
        // and the dirt under the root stay.
        for (int y = 0; y < 5; y++) assertTrue(world.func_175623_d(root.func_177981_b(y)));
        assertTrue(world.func_175623_d(new BlockPos(6, 68, 6)));
        assertSame(Blocks.field_150364_r, world.func_180495_p(new BlockPos(9, 64, 5)).func_177230_c());
        assertSame(Blocks.field_150346_d, world.func_180495_p(root.func_177977_b()).func_177230_c());
        // Five trunk logs plus the branch make six logs, with six points of damage on the axe.
        assertEquals(6, inToolInventory(axe, Blocks.field_150364_r));
        assertEquals(1, world.field_72996_f.size());
        assertEquals(6, axe.func_77952_i());
    }

    @Test
    public void sharpenedSwordHitsHarderAndItsVampirismHealsThePlayerByItsShareOfTheDamage() {
        World world = TestMod.overworld();
        ItemStack sword = new ItemStack(ItemsR.SWORD);
        EntityPlayerMP player = TestMod.player(world), target = new EntityPlayerMP(world, "Alex");
        player.func_184611_a(EnumHand.MAIN_HAND, sword);
        // The player starts at 10 health so that the vampirism heal can be measured.
        player.func_70606_j(10);

        // Unsharpened hit: the target drops from 20 to 13, and the attacker, without vampirism,
        // stays at 10.
        player.func_71059_n(target);
        assertEquals(13F, target.func_110143_aJ(), 1e-4); // 1 + 3 + the material's 3
        assertEquals(10F, player.func_110143_aJ(), 1e-4);

        SharpeningHandler.sharpeningItemToLevel(sword, 1);
        // Vampirism level 3 is written into the sword's NBT on top of sharpening level 1.
        Upgrades.VAMPIRISM.writeToNBT(sword.func_77978_p(), 3);
        player.func_71059_n(target);
        // This hit takes 9 (13 down to 4) and heals the attacker 0.15 of it: 10 + 1.35 = 11.35.
        // The sword's damage of 2 is one per hit.
        assertEquals(4F, target.func_110143_aJ(), 1e-4); // 1 + 8
        assertEquals(10F + 9 * 0.15F, player.func_110143_aJ(), 1e-4);
        assertEquals(2, sword.func_77952_i());
    }
}
