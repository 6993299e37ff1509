/*
 * Runs one job on each of several machines (mixer, dark furnace, duplicator, wither spawner) in
 * TestMod's overworld. It fills them through their containers and ticks by hand until outputs,
 * energy and module effects can be checked. The static helpers place, tick and put are
 * package-wide: FluidMachineJobTest uses place and tick too, so every machine there also goes to
 * the one position held here. Where a machine rolls chances, the world's random source is replaced
 * with TestMod.rolls so that a given chance either always hits or always misses.
 */
package su.selleria.borealisexpansion.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.container.ContainerDarkFurnace;
import su.selleria.borealisexpansion.container.ContainerDrill;
import su.selleria.borealisexpansion.container.ContainerDublicator;
import su.selleria.borealisexpansion.container.ContainerMixer;
import su.selleria.borealisexpansion.container.ContainerWitherSpawner;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class MachineJobTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    @SuppressWarnings("unchecked")
    static <T extends TileEntity> T place(World world, Block block) {
        world.func_175656_a(POS, block.func_176223_P());
        return (T) world.func_175625_s(POS);
    }

    static void tick(World world, int times) {
        for (int i = 0; i < times; i++) world.tick();
    }

    /** The player puts the stack into the slot with a left click. */
    static void put(Container container, EntityPlayer player, int slot, ItemStack stack) {
        player.field_71071_by.func_70437_b(stack);
        container.func_184996_a(slot, 0, ClickType.PICKUP, player);
    }

    /**
     * An empty stack is only checked for its count, because its meta says nothing.
     */
    private static void assertStack(int count, int meta, ItemStack stack) {
        assertEquals(count, stack.func_190916_E());
        if (count > 0) assertEquals(meta, stack.func_77960_j());
    }

    @Test
    public void mixerMixesItsInputsInEitherOrderOnDarkEnergyInTheTimeAndPowerItsModulesSet() {
        World world = TestMod.overworld();
        TileBlockEntityMixer mixer = place(world, BlocksR.BLOCK_MIXER);
        EntityPlayerMP player = TestMod.player(world);
        ContainerMixer container = new ContainerMixer(player, mixer);
        put(container, player, 0, new ItemStack(ItemsR.MATERIAL, 1, 0)); // 1000 dark energy
        // 100 ticks let the mixer take in the 1000 energy of the crystal before any job starts.
        tick(world, 100);
        // 3 dark energy crystals + a gold ingot -> dark ingot: 60 ticks, 100 energy; with the config's defaults a speed
        // module makes it 3 times faster for 1.4 times the power; an efficiency module added: power / 1.4, time x 3
        int[][] moduleTimePower = {{-1, 60, 100}, {1, 20, 140}, {2, 60, 100}};
        for (int round = 0; round < 3; round++) {
            int[] expected = moduleTimePower[round];
            if (expected[0] >= 0) TestMod.shiftIn(container, player, new ItemStack(ItemsR.UPGRADE, 1, expected[0]));
            ItemStack gold = new ItemStack(Items.field_151043_k), dark = new ItemStack(ItemsR.MATERIAL, 3, 0);
            // In round 1 the two inputs are put in the other order, to check that the recipe works
            // with either order.
            TestMod.shiftIn(container, player, round == 1 ? dark : gold);
            TestMod.shiftIn(container, player, round == 1 ? gold : dark);
            world.tick();
            assertEquals(expected[1], mixer.getTimeCreation(), 0);
            assertEquals(expected[2], mixer.getPowerCreation(), 0);
            // After one tick plus time − 1 ticks, the output still holds only the earlier rounds'
            // ingots. The tick that follows adds the new one, so the job takes exactly the given
            // time.
            tick(world, expected[1] - 1);
            assertStack(round, 11, mixer.getInventory().getInventory().getStackInSlot(3));
            world.tick();
            assertStack(round + 1, 11, mixer.getInventory().getInventory().getStackInSlot(3));
        }
        // 1000 − 340 = 660: each round costs the power asserted for it.
        assertEquals(1000 - 100 - 140 - 100, mixer.getEnergyComponent().getAmountEnergy());
        assertTrue(mixer.getInventory().getInventory().getStackInSlot(1).func_190926_b());
        assertTrue(mixer.getInventory().getInventory().getStackInSlot(2).func_190926_b());
    }

    @Test
    public void darkFurnaceSmeltsOreIntoIngotsOnDarkEnergyWithAChanceOfTheCatalyst() {
        World world = TestMod.overworld();
        TileBlockEntityDarkFurnace furnace = place(world, BlocksR.BLOCK_DARK_FURNACE);
        EntityPlayerMP player = TestMod.player(world);
        ContainerDarkFurnace container = new ContainerDarkFurnace(player, furnace);
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 1, 0));
        TestMod.shiftIn(container, player, new ItemStack(Blocks.field_150366_p, 2)); // iron ore: 3 ingots, catalyst at 1 %
        CombinedInvWrapper inventory = furnace.getInventory().getInventory();

        // With the roll at 1, the 1 % catalyst chance misses, so only the 3 ingots come out of the
        // first ore.
        world.field_73012_v = TestMod.rolls(1);
        tick(world, 110);
        assertSame(Items.field_151042_j, inventory.getStackInSlot(2).func_77973_b());
        assertEquals(3, inventory.getStackInSlot(2).func_190916_E());
        assertTrue(inventory.getStackInSlot(3).func_190926_b());

        // With the roll at 0, the second ore's catalyst chance hits. One material of meta 15
        // appears next to the now 6 ingots.
        world.field_73012_v = TestMod.rolls(0);
        tick(world, 80);
        assertEquals(6, inventory.getStackInSlot(2).func_190916_E());
        assertSame(ItemsR.MATERIAL, inventory.getStackInSlot(3).func_77973_b());
        assertStack(1, 15, inventory.getStackInSlot(3));
        assertTrue(inventory.getStackInSlot(1).func_190926_b());
    }

    @Test
    public void dublicatorGivesItsInputBackWithCopiesByChanceOnDiarkEnergyFromItsOwnFuel() {
        World world = TestMod.overworld();
        TileBlockEntityDublicator dublicator = place(world, BlocksR.BLOCK_DUBLICATOR);
        EntityPlayerMP player = TestMod.player(world);
        ContainerDublicator container = new ContainerDublicator(player, dublicator);
        TestMod.shiftIn(container, player, new ItemStack(Items.field_151042_j, 2)); // 2 iron: copies at 70 % and 60 %, 8 energy
        // The dark energy crystal is refused, and the shift-click gives back a stack of 1.
        assertEquals(1, TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 1, 0)).func_190916_E()); // dark fuel: not its own
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 1, 15)); // monopole: 16 diark energy
        CombinedInvWrapper inventory = dublicator.getInventory().getInventory();

        // With a roll of 65, the 70 % copy chance hits and the 60 % one misses. So slots 2 and 3
        // hold 2 each, and slot 4 stays empty.
        world.field_73012_v = TestMod.rolls(65);
        tick(world, 90);
        assertTrue(inventory.getStackInSlot(1).func_190926_b());
        for (int slot = 2; slot <= 4; slot++) assertEquals(slot == 4 ? 0 : 2, inventory.getStackInSlot(slot).func_190916_E());
        assertSame(Items.field_151042_j, inventory.getStackInSlot(3).func_77973_b());
        // The job costs 8 of the 16 energy from the monopole.
        assertEquals(8, dublicator.getEnergyComponent().getAmountEnergy());

        TestMod.shiftIn(container, player, new ItemStack(Items.field_151042_j, 2)); // into the input, not onto the output
        assertEquals(2, inventory.getStackInSlot(1).func_190916_E());
        assertEquals(2, inventory.getStackInSlot(2).func_190916_E());
    }

    @Test
    public void witherSpawnerMakesNetherStarsFromSkullsAndSoulSandOnDiarkEnergyMoreWithTheStarModule() {
        World world = TestMod.overworld();
        TileBlockEntityWitherSpawner spawner = place(world, BlocksR.BLOCK_WITHER_SPAWNER);
        EntityPlayerMP player = TestMod.player(world);
        ContainerWitherSpawner container = new ContainerWitherSpawner(player, spawner);
        CombinedInvWrapper inventory = spawner.getInventory().getInventory();
        // A roll of 15 misses the first output's 10 % but hits the 20 % it has with one module.
        world.field_73012_v = TestMod.rolls(15); // the first output's 10 % missed, its 10 % + 10 % per star module not
        // The expected counts in output slots 8, 9 and 10 after each round. They add up across
        // rounds, because outputs are never emptied.
        int[][] outputs = {{0, 1, 0}, {1, 2, 0}, {1, 64, 0}};
        for (int round = 0; round < 3; round++) {
            if (round == 1) put(container, player, 11, new ItemStack(ItemsR.UPGRADE, 1, 7));
            // With slot 9 already full at 64, the round can't finish. The outputs stay at 1, 64
            // and 0, and one of each input is left in slots 1 to 7.
            if (round == 2) inventory.setStackInSlot(9, new ItemStack(Items.field_151156_bN, 64)); // the middle output full
            // Four monopoles (4 × 16 = 64 energy) are loaded fresh for each round.
            put(container, player, 0, new ItemStack(ItemsR.MATERIAL, 4, 15)); // 64 diark energy
            for (int slot = 1; slot <= 7; slot++)
                put(container, player, slot, (slot <= 3 ? TileBlockEntityWitherSpawner.WITHER_SKULL : TileBlockEntityWitherSpawner.SOUL_SAND).func_77946_l());
            tick(world, 320);
            for (int slot = 0; slot < 3; slot++) assertEquals(outputs[round][slot], inventory.getStackInSlot(8 + slot).func_190916_E());
            for (int slot = 1; slot <= 7; slot++) assertEquals(round == 2 ? 1 : 0, inventory.getStackInSlot(slot).func_190916_E());
        }
        // Slot 8 holds the same item that filled the middle output.
        assertSame(Items.field_151156_bN, inventory.getStackInSlot(8).func_77973_b());
    }

    @Test
    public void anUpgradeSlotRefusesAModuleOfATypeItsMachineDoesNotTake() {
        World world = TestMod.overworld();
        TileBlockEntityDrill drill = place(world, BlocksR.BLOCK_DRILL);
        EntityPlayerMP player = TestMod.player(world);
        ContainerDrill container = new ContainerDrill(player, drill);

        // The drill refuses the efficiency module, and the shift-click gives the stack of 1 back.
        assertEquals(1, TestMod.shiftIn(container, player, new ItemStack(ItemsR.UPGRADE, 1, 2)).func_190916_E()); // efficiency
        // The refusal comes from the upgrade slot itself, not only from the shift-click.
        assertFalse(container.func_75139_a(4).func_75214_a(new ItemStack(ItemsR.UPGRADE, 1, 2)));
        assertTrue(TestMod.shiftIn(container, player, new ItemStack(ItemsR.UPGRADE, 1, 3)).func_190926_b()); // accuracy
        // The accuracy module is taken, and the drill counts one of them.
        assertEquals(1, drill.getAccuracy().getCount());
    }
}
