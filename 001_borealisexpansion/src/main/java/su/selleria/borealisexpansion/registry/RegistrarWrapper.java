/*
 * Builds and registers the mod's content through the hooks of the library's
 * CommonRegistrarWrapper. initBlocks and initItems construct instances and store them in the
 * static BlocksR and ItemsR fields. initTileEntity registers the machine tile entity classes with
 * Forge, and preInit sets up the upgrade, fuel and energy type tables. Code that reads BlocksR or
 * ItemsR, such as the recipe handlers' initRecipes, needs the matching init to have run first;
 * before that the fields are null.
 */
package su.selleria.borealisexpansion.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.nikitavov.starngelib.api.registry.CommonRegistrarWrapper;
import ru.nikitavov.starngelib.api.registry.IRegistrar;
import ru.nikitavov.starngelib.api.registry.IRegistrarWrapper;
import ru.nikitavov.starngelib.item.ItemUpgrade;

import su.selleria.borealisexpansion.block.BlockBoostCollector;
import su.selleria.borealisexpansion.block.BlockMaterial;
import su.selleria.borealisexpansion.block.machine.BlockDarkFurnace;
import su.selleria.borealisexpansion.block.machine.BlockDrill;
import su.selleria.borealisexpansion.block.machine.BlockDublicator;
import su.selleria.borealisexpansion.block.machine.BlockEnergyFiller;
import su.selleria.borealisexpansion.block.machine.BlockGrindstone;
import su.selleria.borealisexpansion.block.machine.BlockMixer;
import su.selleria.borealisexpansion.block.machine.BlockParticleCollector;
import su.selleria.borealisexpansion.block.machine.BlockWashing;
import su.selleria.borealisexpansion.block.machine.BlockWitherSpawner;
import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;
import su.selleria.borealisexpansion.core.energy.EnergyTypes;
import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.core.upgrade.UpgradeTypes;
import su.selleria.borealisexpansion.core.upgrade.Upgrades;
import su.selleria.borealisexpansion.item.ItemCrystal;
import su.selleria.borealisexpansion.item.ItemCustomAxe;
import su.selleria.borealisexpansion.item.ItemCustomHoe;
import su.selleria.borealisexpansion.item.ItemCustomPickaxe;
import su.selleria.borealisexpansion.item.ItemCustomSpade;
import su.selleria.borealisexpansion.item.ItemCustomSword;
import su.selleria.borealisexpansion.item.ItemMaterial;
import su.selleria.borealisexpansion.item.ItemScanner;
import su.selleria.borealisexpansion.tile.TileBlockEntityBoostCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class RegistrarWrapper extends CommonRegistrarWrapper {

	/**
	 * Typed as IRegistrarWrapper, so callers reach it only through the library interface.
	 */
	public static final IRegistrarWrapper INSTANCE = new RegistrarWrapper();

	@Override
	public void initBlocks() {
		// initBlocks assigns 12 BlocksR fields, one new block each, covering every field except
		// ORE_CRYSTAL_IB.
		BlocksR.BLOCK_MIXER = new BlockMixer();
		BlocksR.BLOCK_WASHING = new BlockWashing();
		BlocksR.BLOCK_DRILL = new BlockDrill();
		BlocksR.BLOCK_GRINDSTONE = new BlockGrindstone();
		BlocksR.BLOCK_PARTICLE_COLLECTOR =new BlockParticleCollector();
		BlocksR.BLOCK_BOOST_COLLECTOR = new BlockBoostCollector();
		BlocksR.BLOCK_DARK_FURNACE = new BlockDarkFurnace();
		BlocksR.BLOCK_DUBLICATOR = new BlockDublicator();
		BlocksR.BLOCK_ENERGY_FILLER = new BlockEnergyFiller();
		BlocksR.BLOCK_WITHER_SPAWNER = new BlockWitherSpawner();
		BlocksR.ORE_DARK_CRYSTAL = new BlockOreDarkCrystal();
		BlocksR.BLOCK_MATERIAL = new BlockMaterial();
	}

	@Override
	public void initItems() {
		// The upgrade item is the library's ItemUpgrade, constructed with this mod's
		// Registrar.INSTANCE rather than a mod-specific item class.
		ItemsR.UPGRADE = new ItemUpgrade(Registrar.INSTANCE);
		ItemsR.MATERIAL = new ItemMaterial();
		ItemsR.CRYSTAL = new ItemCrystal();
		ItemsR.SCANNER = new ItemScanner();

		ItemsR.SWORD = new ItemCustomSword();
		ItemsR.PICKAXE = new ItemCustomPickaxe();
		ItemsR.AXE = new ItemCustomAxe();
		ItemsR.SPADE = new ItemCustomSpade();
		ItemsR.HOE = new ItemCustomHoe();
	}

	/**
	 * Left empty: no fluids are registered.
	 */
	@Override
	public void initFluids() {
	}

	@Override
	public void initTileEntity() {
		// All ids sit in the "borealisexpansion" namespace. Minecraft writes a tile entity's
		// registered id into saved world data, so renaming an id here stops existing tiles from
		// loading.
		GameRegistry.registerTileEntity(TileBlockEntityMixer.class, new ResourceLocation("borealisexpansion", "tile_mixer"));
		GameRegistry.registerTileEntity(TileBlockEntityWashing.class, new ResourceLocation("borealisexpansion", "tile_washing"));
		GameRegistry.registerTileEntity(TileBlockEntityDrill.class, new ResourceLocation("borealisexpansion", "tile_drill"));
		GameRegistry.registerTileEntity(TileBlockEntityGrindstone.class, new ResourceLocation("borealisexpansion", "tile_grindstone"));
		GameRegistry.registerTileEntity(TileBlockEntityParticleCollector.class, new ResourceLocation("borealisexpansion", "tile_particlecollector"));
		GameRegistry.registerTileEntity(TileBlockEntityBoostCollector.class, new ResourceLocation("borealisexpansion", "tile_boostcollector"));
		GameRegistry.registerTileEntity(TileBlockEntityDarkFurnace.class, new ResourceLocation("borealisexpansion", "tile_darkfurnace"));
		GameRegistry.registerTileEntity(TileBlockEntityDublicator.class, new ResourceLocation("borealisexpansion", "tile_dublicator"));
		GameRegistry.registerTileEntity(TileBlockEntityEnergyFiller.class, new ResourceLocation("borealisexpansion", "tile_energyfiller"));
		GameRegistry.registerTileEntity(TileBlockEntityWitherSpawner.class, new ResourceLocation("borealisexpansion", "tile_witherspawner"));
	}

	@Override
	public void preInit() {
		// Upgrades.init runs first, then UpgradeTypes.init, which receives Registrar.INSTANCE
		// through getRegistrar.
		Upgrades.init();
		UpgradeTypes.init(getRegistrar());
		FuelTypes.init();
		EnergyTypes.init();
	}

	@Override
	public IRegistrar getRegistrar() {
		// This is the same singleton passed to ItemUpgrade in initItems, so both paths share one
		// registrar.
		return Registrar.INSTANCE;
	}
}
