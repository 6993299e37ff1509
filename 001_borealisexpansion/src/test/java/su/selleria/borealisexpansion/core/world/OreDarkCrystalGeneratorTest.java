/*
 * Checks that the registered world generators put dark crystal ore into stone in the overworld and
 * none in the nether. oreGenerated fills four chunks along x with stone from y 0 to 45, then runs
 * generation on each chunk. It counts the ore blocks left in that same box and asserts that each
 * one has an ORE_CAPACITY of at least 1.
 */
package su.selleria.borealisexpansion.core.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;
import su.selleria.borealisexpansion.registry.BlocksR;

public class OreDarkCrystalGeneratorTest {

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    /** Four chunks of stone generated in the world's dimension; the dark crystal ore the mod's generator left in them. */
    private static int oreGenerated(DimensionType dimension) {
        // A new world on each call, so blocks generated for one dimension never carry over into
        // the other's count.
        World world = new World(new WorldProvider(dimension), false);
        int ore = 0;
        for (int chunk = 0; chunk < 4; chunk++) {
            for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(chunk * 16, 0, 0), new BlockPos(chunk * 16 + 15, 45, 15)))
                world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
            // Chunk coordinates, not blocks: chunk n covers x from n*16 to n*16+15, exactly the
            // box filled above and scanned below.
            GameRegistry.generateWorld(chunk, 0, world);
            for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(chunk * 16, 0, 0), new BlockPos(chunk * 16 + 15, 45, 15))) {
                IBlockState state = world.func_180495_p(pos);
                if (state.func_177230_c() == BlocksR.ORE_DARK_CRYSTAL) {
                    // An ore block with no capacity fails the test even where the count would
                    // otherwise pass.
                    assertTrue(state.func_177229_b(BlockOreDarkCrystal.ORE_CAPACITY) >= 1);
                    ore++;
                }
            }
        }
        return ore;
    }

    @Test
    public void overworldStoneGetsDarkCrystalOreAndTheNetherNone() {
        assertTrue(oreGenerated(DimensionType.OVERWORLD) > 0);
        assertEquals(0, oreGenerated(DimensionType.NETHER));
    }
}
