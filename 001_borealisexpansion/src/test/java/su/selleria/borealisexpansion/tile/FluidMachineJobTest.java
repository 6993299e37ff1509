/*
 * Runs the washing machine and the drill through whole jobs in TestMod's overworld, ticking by
 * hand and loading items through the machines' containers the way a player would.
 * MachineJobTest.place puts each machine at one shared position, and the drill digs the ore block
 * placed just below it. Where a machine rolls dice, the world's random source is replaced with
 * TestMod.rolls, so the counts asserted stay the same. The last test swaps the drill recipe for
 * the ore and puts the default recipes back in a finally block, so later tests see them again.
 */
package su.selleria.borealisexpansion.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;
import su.selleria.borealisexpansion.container.ContainerDrill;
import su.selleria.borealisexpansion.container.ContainerWashing;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;

public class FluidMachineJobTest {

    /**
     * Every machine in this class is placed here, with its ore directly below.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    @Test
    public void washingPassesDirtyMaterialThroughBothLocksIntoCleanMaterialUsingWaterForEachItem() {
        World world = TestMod.overworld();
        TileBlockEntityWashing washing = MachineJobTest.place(world, BlocksR.BLOCK_WASHING);
        EntityPlayerMP player = TestMod.player(world);
        ContainerWashing container = new ContainerWashing(player, washing);
        TestMod.shiftIn(container, player, new ItemStack(Items.field_151131_as)); // into the bucket slot
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 2, 4)); // dirty dark crystals
        CombinedInvWrapper inventory = washing.getInventory().getInventory(); // bucket, input 1-4, locks 5-7 and 8-9, output 10

        // Each row holds a tick at which the item counts are checked, followed by the expected
        // counts. The two dirty crystals move one stage at a time, so the first is already in lock
        // 2 (tick 52) while the second is still in lock 1.
        int[][] timeline = {{21, 1, 1, 0, 0}, {52, 0, 1, 1, 0}, {93, 0, 0, 1, 1}, {200, 0, 0, 0, 2}}; // tick, input, lock 1, lock 2, output
        for (int[] at : timeline) {
            // Subtracting the value read from the world turns each row's tick into the ticks still
            // to run. For example, going from row 21 to row 52 runs 31 ticks.
            MachineJobTest.tick(world, at[0] - (int) world.func_82737_E());
            assertEquals(at[1], count(inventory, 1, 5));
            assertEquals(at[2], count(inventory, 5, 8));
            assertEquals(at[3], count(inventory, 8, 10));
            assertEquals(at[4], count(inventory, 10, 11));
        }
        assertEquals(0, inventory.getStackInSlot(10).func_77960_j()); // clean dark crystals
        assertSame(Items.field_151133_ar, inventory.getStackInSlot(0).func_77973_b());
        // Each of the 2 items uses 3 × 50 of water, so 1000 − 300 = 700 is left of one bucket.
        assertEquals(Fluid.BUCKET_VOLUME - 2 * 3 * 50, washing.getTank().getFluidAmount());
    }

    /**
     * Adds up the stack sizes in slots from (inclusive) to to (exclusive). Empty slots add 0, so
     * the sum also works for partly empty ranges.
     */
    private static int count(CombinedInvWrapper inventory, int from, int to) {
        int count = 0;
        for (int slot = from; slot < to; slot++) count += inventory.getStackInSlot(slot).func_190916_E();
        return count;
    }

    @Test
    public void drillMinesTheDarkCrystalOreBelowOnWaterAndLavaUntilItIsSpentAndThenMayGiveCrystals() {
        World world = TestMod.overworld();
        world.func_175656_a(POS.func_177977_b(), BlocksR.ORE_DARK_CRYSTAL.func_176223_P().func_177226_a(BlockOreDarkCrystal.ORE_CAPACITY, 4));
        TileBlockEntityDrill drill = MachineJobTest.place(world, BlocksR.BLOCK_DRILL);
        EntityPlayerMP player = TestMod.player(world);
        ContainerDrill container = new ContainerDrill(player, drill);
        CombinedInvWrapper inventory = drill.getInventory().getInventory(); // water and lava buckets, main and extra output
        // The fixed rolls keep the amounts in the main and extra output the same on every run.
        world.field_73012_v = TestMod.rolls(0);

        TestMod.shiftIn(container, player, new ItemStack(Items.field_151131_as));
        // With water only, 600 ticks pass and the ore's capacity is unchanged, so the drill needs
        // both fluids to dig.
        MachineJobTest.tick(world, 600);
        assertEquals(4, (int) world.func_180495_p(POS.func_177977_b()).func_177229_b(BlockOreDarkCrystal.ORE_CAPACITY)); // no lava
        // Each cycle uses one bucket of water and one of lava. In the first cycle the water from
        // before is still in the tank, so water is added again only in the second cycle.
        for (int cycle = 1; cycle <= 2; cycle++) {
            if (cycle == 2) TestMod.shiftIn(container, player, new ItemStack(Items.field_151131_as));
            TestMod.shiftIn(container, player, new ItemStack(Items.field_151129_at));
            if (cycle == 1) { // another item in the main output: the drill waits with its fluids and the ore
                inventory.setStackInSlot(2, new ItemStack(Blocks.field_150348_b));
                MachineJobTest.tick(world, 600);
                // Both tanks are still full (1000 each), so a blocked main output makes the drill
                // keep its fluids and leave the ore untouched.
                assertEquals(2000, drill.getTankWater().getFluidAmount() + drill.getTankLava().getFluidAmount());
                assertEquals(4, (int) world.func_180495_p(POS.func_177977_b()).func_177229_b(BlockOreDarkCrystal.ORE_CAPACITY));
                inventory.setStackInSlot(2, ItemStack.field_190927_a);
            }
            MachineJobTest.tick(world, 600);
            // One dig empties both tanks and adds one item to the main output, so the count in
            // slot 2 equals the cycle number.
            assertEquals(0, drill.getTankWater().getFluidAmount() + drill.getTankLava().getFluidAmount());
            assertEquals(cycle, inventory.getStackInSlot(2).func_190916_E());
            // Shift-clicking slots 0 and 1 moves the empty buckets back to the player, which frees
            // those slots for the next cycle's buckets.
            container.func_82846_b(player, 0); // the empty buckets back to the player
            container.func_82846_b(player, 1);
        }
        assertEquals(4, inventory.getStackInSlot(2).func_77960_j()); // dirty dark crystal
        // After two digs the ore with capacity 4 is gone from below the drill.
        assertTrue(world.func_175623_d(POS.func_177977_b()));
        assertSame(ItemsR.CRYSTAL, inventory.getStackInSlot(3).func_77973_b());
        assertEquals(4, inventory.getStackInSlot(3).func_77960_j());
    }

    @Test
    public void washingReloadedWhileStandingGoesOnWithTheItemOfEachLock() {
        World world = TestMod.overworld();
        TileBlockEntityWashing washing = MachineJobTest.place(world, BlocksR.BLOCK_WASHING);
        EntityPlayerMP player = TestMod.player(world);
        ContainerWashing container = new ContainerWashing(player, washing);
        TestMod.shiftIn(container, player, new ItemStack(Items.field_151131_as));
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 1, 4));
        MachineJobTest.tick(world, 21); // the dirty crystal in lock 1
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 1, 5)); // a dirty shard in the input

        washing.func_145839_a(washing.func_189515_b(new NBTTagCompound())); // as /blockdata does
        // 21 + 31 = 52, the tick at which the washing timeline has the item move from lock 1 to
        // lock 2. Slot 8, the first of the lock 2 slots, must then hold the crystal (meta 4), not
        // the shard (meta 5).
        MachineJobTest.tick(world, 31);
        assertEquals(4, washing.getInventory().getInventory().getStackInSlot(8).func_77960_j());
    }

    @Test
    public void fullOrePlacedFromItsItemIsDrilledForAtLeastTheRecipesMainMinimum() {
        RecipeDrillHandler.removeRecipe(BlocksR.ORE_DARK_CRYSTAL); // as a script may set it
        // The replacement recipe gives the dirty crystal as its main output with a minimum of 3,
        // plus one crystal of meta 4 as the extra output.
        RecipeDrillHandler.addRecipe(BlocksR.ORE_DARK_CRYSTAL, new ItemStack(ItemsR.MATERIAL, 1, 4), 3, 4, new ItemStack(ItemsR.CRYSTAL, 1, 4), 1, 1, 20, 40);
        try {
            World world = TestMod.overworld();
            EntityPlayerMP player = TestMod.player(world);
            // Placing the item with meta 15 gives the ore block a capacity of 16, as the assert
            // below checks.
            ItemStack ore = new ItemStack(BlocksR.ORE_DARK_CRYSTAL, 1, 15); // the full ore, as the creative tab has it
            player.func_184611_a(EnumHand.MAIN_HAND, ore);
            player.field_71134_c.func_187251_a(player, world, ore, EnumHand.MAIN_HAND, POS.func_177977_b(), EnumFacing.UP, 0.5F, 1F, 0.5F);
            assertEquals(16, (int) world.func_180495_p(POS.func_177977_b()).func_177229_b(BlockOreDarkCrystal.ORE_CAPACITY));

            TileBlockEntityDrill drill = MachineJobTest.place(world, BlocksR.BLOCK_DRILL);
            ContainerDrill container = new ContainerDrill(player, drill);
            TestMod.shiftIn(container, player, new ItemStack(Items.field_151131_as));
            TestMod.shiftIn(container, player, new ItemStack(Items.field_151129_at));
            world.field_73012_v = TestMod.rolls(0);
            MachineJobTest.tick(world, 30);
            // With the rolls at 0, the drill gives the recipe's minimum of 3. The capacity drops
            // from 16 to 14 after the dig.
            assertEquals(3, drill.getInventory().getInventory().getStackInSlot(2).func_190916_E());
            assertEquals(14, (int) world.func_180495_p(POS.func_177977_b()).func_177229_b(BlockOreDarkCrystal.ORE_CAPACITY));
        } finally {
            // Runs even when an assert fails, so the replaced recipe never carries over into the
            // other tests.
            RecipeDrillHandler.initRecipes();
        }
    }
}
