/*
 * Adds dark crystal ore to overworld chunks. Four random positions are tried per chunk, and each
 * one that is stone becomes ore with a random capacity.
 */
package su.selleria.borealisexpansion.core.world;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;
import su.selleria.borealisexpansion.registry.BlocksR;

/**
 * Places dark crystal ore, of a random capacity, in the stone of overworld chunks
 */
public class OreDarkCrystalGenerator implements IWorldGenerator {

    private static final int TRIES_PER_CHUNK = 4;
    private static final int MIN_HEIGHT = 5, MAX_HEIGHT = 40;

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Other dimensions get no ore.
        if (world.field_73011_w.func_186058_p() != DimensionType.OVERWORLD) {
            return;
        }

        for (int i = 0; i < TRIES_PER_CHUNK; i++) {
            // nextInt(35) gives heights 5 to 39, so MAX_HEIGHT itself is never reached. x and z
            // stay inside the chunk, 0 to 15 from its corner.
            BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), MIN_HEIGHT + random.nextInt(MAX_HEIGHT - MIN_HEIGHT), chunkZ * 16 + random.nextInt(16));

            if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                // Capacity is 1 to 16. Flag 2 sends the change to clients without causing a block
                // update.
                world.func_180501_a(pos, BlocksR.ORE_DARK_CRYSTAL.func_176223_P().func_177226_a(BlockOreDarkCrystal.ORE_CAPACITY, 1 + random.nextInt(16)), 2);
            }
        }
    }
}
