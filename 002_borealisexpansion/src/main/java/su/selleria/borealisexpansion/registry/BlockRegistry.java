/*
 * Holds the mod's block instances as static fields, each created when the class is first loaded,
 * plus the item form of the dark crystal ore.
 */
package su.selleria.borealisexpansion.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

import su.selleria.borealisexpansion.block.BlockBoostCollector;
import su.selleria.borealisexpansion.block.BlockMaterial;
import su.selleria.borealisexpansion.block.itemblock.ItemBlockOreCrystal;
import su.selleria.borealisexpansion.block.machine.BlockDarkFurnace;
import su.selleria.borealisexpansion.block.machine.BlockDrill;
import su.selleria.borealisexpansion.block.machine.BlockDublicator;
import su.selleria.borealisexpansion.block.machine.BlockGrindstone;
import su.selleria.borealisexpansion.block.machine.BlockMixer;
import su.selleria.borealisexpansion.block.machine.BlockParticleCollector;
import su.selleria.borealisexpansion.block.machine.BlockWashing;
import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;

public class BlockRegistry {

	/**
	 * Starts empty, and nothing in this class adds to it.
	 */
	public static List<Block> BLOCKS = new ArrayList<>();

	public static Block BLOCK_MIXER = new BlockMixer();
	public static Block BLOCK_WASHING = new BlockWashing();
	public static Block BLOCK_DRILL = new BlockDrill();
	public static Block BLOCK_GRINDSTONE = new BlockGrindstone();
	public static Block BLOCK_PARTICLECOLLECTOR = new BlockParticleCollector();
	public static Block BLOCK_BOOSTCOLLECTOR = new BlockBoostCollector();
	public static Block BLOCK_DARKFURNACE = new BlockDarkFurnace();
	public static Block BLOCK_DUBLICATOR = new BlockDublicator();
	/**
	 * Must stay declared before ORECRYSTAL: static fields initialise in textual order, so moving
	 * it below would hand ItemBlockOreCrystal a null block.
	 */
	public static Block ORE_DARKCRYSTAL = new BlockOreDarkCrystal();
	public static Block BLOCK_MATERIAL = new BlockMaterial();

	/**
	 * Wraps ORE_DARKCRYSTAL as its item form. Unlike the block fields above it is final, so it
	 * cannot be reassigned.
	 */
	public static final ItemBlock ORECRYSTAL = new ItemBlockOreCrystal(ORE_DARKCRYSTAL);
}
