/*
 * Registers the tile-entity class of each machine with Forge's GameRegistry, each under an id in
 * the borealisexpansion namespace.
 */
package su.selleria.borealisexpansion.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import su.selleria.borealisexpansion.tile.TileBlockEntityBoostCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;

public class TileRegistry {
	/**
	 * Should run during mod start-up, before any of these tiles is placed or loaded from a save.
	 * The ids identify the tile type in saved world data, so changing one, for example tile_mixer,
	 * leaves previously saved mixers without a matching class.
	 */
	public static void init() {
		GameRegistry.registerTileEntity(TileBlockEntityMixer.class, new ResourceLocation("borealisexpansion", "tile_mixer"));
		GameRegistry.registerTileEntity(TileBlockEntityWashing.class, new ResourceLocation("borealisexpansion", "tile_washing"));
		GameRegistry.registerTileEntity(TileBlockEntityDrill.class, new ResourceLocation("borealisexpansion", "tile_drill"));
		GameRegistry.registerTileEntity(TileBlockEntityGrindstone.class, new ResourceLocation("borealisexpansion", "tile_grindstone"));
		GameRegistry.registerTileEntity(TileBlockEntityParticleCollector.class, new ResourceLocation("borealisexpansion", "tile_particlecollector"));
		// The boost collector class lives outside the machine package but is registered the same
		// way as the machines.
		GameRegistry.registerTileEntity(TileBlockEntityBoostCollector.class, new ResourceLocation("borealisexpansion", "tile_boostcollector"));
		GameRegistry.registerTileEntity(TileBlockEntityDarkFurnace.class, new ResourceLocation("borealisexpansion", "tile_darkfurnace"));
		GameRegistry.registerTileEntity(TileBlockEntityDublicator.class, new ResourceLocation("borealisexpansion", "tile_dublicator"));
	}
}
