/*
 * Checks the particle collector: which matter it makes in each dimension, its need for open sky in
 * a world that has sky, its energy draw while its output is blocked, and the speed-up given by
 * boost collectors facing it. boot() sets the class's static tunables to small values so that one
 * cycle fits in a few hundred ticks. collector() places a collector through MachineJobTest.place
 * and shift-clicks one MATERIAL stack into it through a ContainerParticleCollector. The tests then
 * advance the world with MachineJobTest.tick and read output slot 1, the energy or the progress.
 */
package su.selleria.borealisexpansion.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.container.ContainerParticleCollector;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;

public class ParticleCollectorTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() {
        TestMod.boot();
        // as ConfigHandler.load sets them, with a shorter time to make a matter
        TileBlockEntityParticleCollector.processPerSec = 1;
        TileBlockEntityParticleCollector.boostProcess = 1;
        TileBlockEntityParticleCollector.secOnCreate = 6;
        TileBlockEntityParticleCollector.energyPerSec = 15;
    }

    private static TileBlockEntityParticleCollector collector(World world, EntityPlayerMP player) {
        // Places the collector block and returns its tile, then gives it the material through the
        // container as a player would.
        TileBlockEntityParticleCollector collector = MachineJobTest.place(world, BlocksR.BLOCK_PARTICLE_COLLECTOR);
        TestMod.shiftIn(new ContainerParticleCollector(player, collector), player, new ItemStack(ItemsR.MATERIAL, 1, 0));
        return collector;
    }

    /**
     * Output slot 1 is where the collector's matter goes.
     */
    private static ItemStack output(TileBlockEntityParticleCollector collector) {
        return collector.getInventory().getInventory().getStackInSlot(1);
    }

    @Test
    public void collectorMakesItsDimensionsMatterUnderTheSkyOrInAWorldWithoutSky() {
        World overworld = TestMod.overworld(), nether = new World(new WorldProvider(DimensionType.NETHER), false);
        BlockPos roof = new BlockPos(0, 70, 0);
        // The same block is set at y 70 in both worlds, above the collectors' spot at y 64.
        overworld.func_175656_a(roof, Blocks.field_150366_p.func_176223_P());
        nether.func_175656_a(roof, Blocks.field_150366_p.func_176223_P());
        TileBlockEntityParticleCollector roofed = collector(overworld, TestMod.player(overworld));
        TileBlockEntityParticleCollector inNether = collector(nether, TestMod.player(nether));

        MachineJobTest.tick(overworld, 150);
        MachineJobTest.tick(nether, 150);
        // The nether collector made one matter with metadata 9 even with the block above it.
        assertEquals(1, output(inNether).func_190916_E());
        assertEquals(9, output(inNether).func_77960_j());
        // The covered overworld collector made nothing.
        assertTrue(output(roofed).func_190926_b());
        // A stack that is not its matter fills the output slot.
        inNether.getInventory().getInventory().setStackInSlot(1, new ItemStack(Blocks.field_150348_b)); // no room for its matter:
        int energy = inNether.getEnergyComponent().getAmountEnergy();
        MachineJobTest.tick(nether, 100);
        // 100 ticks are five seconds, so the energy falls by 5 × energyPerSec = 75.
        assertEquals(energy - 5 * 15, inNether.getEnergyComponent().getAmountEnergy()); // it draws only once a second

        overworld.func_175698_g(roof);
        MachineJobTest.tick(overworld, 150);
        // With the block removed, the overworld collector makes its own matter, metadata 8, within
        // 150 ticks.
        assertEquals(1, output(roofed).func_190916_E());
        assertEquals(8, output(roofed).func_77960_j());
    }

    /**
     * Uses a boost collector item on `pos` as a right-click.
     */
    private static void placeBooster(EntityPlayerMP player, World world, BlockPos pos) {
        ItemStack booster = new ItemStack(BlocksR.BLOCK_BOOST_COLLECTOR);
        player.func_184611_a(EnumHand.MAIN_HAND, booster);
        player.field_71134_c.func_187251_a(player, world, booster, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    private static boolean active(World world, BlockPos pos) {
        // Reads the ACTIVE property of the block state at `pos`.
        return world.func_180495_p(pos).func_177229_b(IPropertyActive.ACTIVE);
    }

    @Test
    public void eachBoostCollectorTurnedToTheCollectorSpeedsItUpFromPlacingOrMovingAgainstItUntilBroken() {
        World world = TestMod.overworld();
        EntityPlayerMP player = TestMod.player(world);
        BlockPos east = POS.func_177974_f(), north = POS.func_177978_c();
        placeBooster(player, world, east);
        // A booster with no collector next to it stays inactive.
        assertFalse(active(world, east));

        TileBlockEntityParticleCollector collector = collector(world, player); // placed against the booster, which turns to it
        assertTrue(active(world, east));
        // The east booster now faces WEST, toward the collector at POS.
        assertEquals(EnumFacing.WEST, world.func_180495_p(east).func_177229_b(IPropertyFacing.FACING));
        placeBooster(player, world, north);
        // A booster placed next to a collector that already exists is active at once.
        assertTrue(active(world, north));
        MachineJobTest.tick(world, 20);
        // 20 ticks are one second: 1 for the collector plus 1 for each of the two boosters gives
        // 3.
        assertEquals(3, collector.getProgress()); // a second: 1 and 1 for each booster

        player.field_71134_c.func_180237_b(east);
        MachineJobTest.tick(world, 20);
        // After the east booster is broken, one more second adds 1 + 1, so 3 + 2 = 5.
        assertEquals(5, collector.getProgress());
    }
}
