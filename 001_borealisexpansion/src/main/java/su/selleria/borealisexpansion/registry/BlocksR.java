/*
 * Static holders for the mod's block instances. Each field assigned by RegistrarWrapper.initBlocks
 * is null until that method runs.
 */
package su.selleria.borealisexpansion.registry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class BlocksR {
    public static Block BLOCK_MIXER;
    public static Block BLOCK_WASHING;
    public static Block BLOCK_DRILL;
    public static Block BLOCK_GRINDSTONE;
    public static Block BLOCK_PARTICLE_COLLECTOR;
    public static Block BLOCK_BOOST_COLLECTOR;
    public static Block BLOCK_DARK_FURNACE;
    public static Block BLOCK_DUBLICATOR;
    public static Block BLOCK_ENERGY_FILLER;
    public static Block BLOCK_WITHER_SPAWNER;
    public static Block ORE_DARK_CRYSTAL;
    public static Block BLOCK_MATERIAL;

    /**
     * initBlocks does not assign this field.
     */
    public static ItemBlock ORE_CRYSTAL_IB;
}
