/*
 * Reads the mod's Forge configuration file and copies each setting into static fields on
 * Constants, ItemInventory and several machine tile classes, which then read those fields rather
 * than the file. load must run before setTypeSort, because load creates the Configuration and
 * keeps the sort-type Property that setTypeSort later writes through. Settings are grouped under
 * the category name constants. Missing keys are created with their defaults, and the file is
 * written back only when something changed.
 */
package su.selleria.borealisexpansion.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;
import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.enums.TypeSort;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

public class ConfigHandler {
    public final static String WORLD_CATEGORY = "world";
    public final static String WITHER_SPAWNER_CATEGORY = "wither_spawner";
    public final static String DRILL_CATEGORY = "drill";
    public final static String GRINDSTONE_CATEGORY = "grindstone";
    public final static String PARTICLE_COLLECTOR_CATEGORY = "particle_collector";

    public final static String UPGRADE_CATEGORY = "upgrade";
    public final static String WASHING_CATEGORY = "washing";
    public final static String COMMON_CATEGORY = "common";
    public final static String CLIENT_CATEGORY = "client";

    /**
     * Set by load and reused by setTypeSort to save, so it stays null until load has run.
     */
    private static Configuration configuration;
    /**
     * Kept from load so setTypeSort can change the stored sort name without looking the key up
     * again.
     */
    private static Property propertyTypeSort;

    public static void load(File file) {
        // The second argument is the version string stored with the file, and load() then reads
        // any values already in it before the lookups below.
        configuration = new Configuration(file, "0.1-Beta");
        configuration.load();
        try {
            // Assigned before the name is parsed, so it is set even when the stored name is
            // rejected on the next line.
            propertyTypeSort = configuration.get(CLIENT_CATEGORY, "SORT_TYPE", "NAME_ASC", "The type of sorting in the inventory");
            // Enum valueOf throws IllegalArgumentException for a name that matches no TypeSort
            // constant, which sends control to the catch block; the unrecognized text stays in the
            // file until setTypeSort overwrites it.
            ItemInventory.typeSort = TypeSort.valueOf(propertyTypeSort.getString());
        } catch (IllegalArgumentException e) {
            // unknown sort type in the config falls back to the default
            ItemInventory.typeSort = TypeSort.NAME_ASC;
        }
        // Forge's getInt clamps the stored value into the given min and max, so a stored 0 yields
        // 1 and a stored 5000000 yields 1000000.
        Constants.DEFAULT_ENERGY_AMOUNT = configuration.getInt("DEFAULT_ENERGY_AMOUNT", COMMON_CATEGORY, 10000, 1, 1000000, "The standard amount of energy in the mechanism");
        Constants.DEFAULT_FLUID_AMOUNT = configuration.getInt("DEFAULT_FLUID_AMOUNT", COMMON_CATEGORY, 1000 * 10, 1, 1000000, "The standard amount of fluid in the mechanism");
        Constants.CREATING_ENERGY_IN_TICK = configuration.getInt("CREATING_ENERGY_IN_TICK", COMMON_CATEGORY, 30, 1, 1000, "The amount of energy creation per tick");

        // The speed and efficiency settings are doubles, so they go through get with a double
        // default and are read with getDouble; the last two arguments are the bounds attached to
        // the Property.
        Constants.SPEED_UPDATE_MULTIPLIER = configuration.get(UPGRADE_CATEGORY, "SPEED_UPDATE_MULTIPLIER", 2d, "Speed upgrade multiplier", 0, 10).getDouble();
        Constants.SPEED_UPDATE_FINE = configuration.get(UPGRADE_CATEGORY, "SPEED_UPDATE_FINE", 0.4d, "Speed upgrade fine", 0D, 10).getDouble();
        Constants.EFFICIENCY_UPDATE_MULTIPLIER = configuration.get(UPGRADE_CATEGORY, "EFFICIENCY_UPDATE_MULTIPLIER", 0.4d, "Efficiency upgrade multiplier", 0D, 10).getDouble();
        Constants.EFFICIENCY_UPDATE_FINE = configuration.get(UPGRADE_CATEGORY, "EFFICIENCY_UPDATE_FINE", 2d, "Efficiency upgrade fine", 0D, 10).getDouble();
        Constants.CAPACITY_ENERGY_UPDATE = configuration.getInt("CAPACITY_ENERGY_UPDATE", UPGRADE_CATEGORY, 10000, 1, 100000, "Energy capacity upgrade");
        Constants.CAPACITY_FLUID_UPDATE = configuration.getInt("CAPACITY_FLUID_UPDATE", UPGRADE_CATEGORY, 1000 * 10, 1, 100000, "Fluid capacity upgrade");
        // The two star settings allow 0 as their minimum, while most other integer settings here
        // start at 1.
        Constants.STAR_UPGRADE_MULTIPLIER = configuration.getInt("STAR_UPGRADE_MULTIPLIER", UPGRADE_CATEGORY, 10, 0, 100, "Chance of getting an extra star");
        Constants.STAR_UPGRADE_FINE = configuration.getInt("STAR_UPGRADE_FINE", UPGRADE_CATEGORY, 20, 0, 100, "Increase energy for improvement");

        TileBlockEntityWashing.timeCreation = configuration.getInt("TIME_CREATION", WASHING_CATEGORY, 20, 1, 10000, "Standard washing time for one item");
        TileBlockEntityWashing.consumptionFluid = configuration.getInt("CONSUMPTION_FLUID", WASHING_CATEGORY, 50, 0, 10000, "The amount of liquid required to wash one item");
        // The list is declared with a fixed length of three and values from 1 to 10, and the three
        // reads below index it directly, assigning entry 0, 1 and 2 to the first, second and third
        // washing stage in that order.
        double[] fine_speeds = configuration.get(WASHING_CATEGORY, "FINE_SPEED", new double[]{1, 1.50D, 2}, "Time penalties for "
                +"each stage of washing the item", 1D, 10, true, 3).getDoubleList();
        TileBlockEntityWashing.fineSpeed1 = fine_speeds[0];
        TileBlockEntityWashing.fineSpeed2 = fine_speeds[1];
        TileBlockEntityWashing.fineSpeed3 = fine_speeds[2];
        TileBlockEntityDrill.durabilityPerSecond = configuration.getInt("DURABILITY_PER_SECOND", DRILL_CATEGORY, 40, 1, 10000, "The amount of damage in second (Please insert a number that is divisible by 4 in order to avoid problems)");
        TileBlockEntityGrindstone.progressInTick = configuration.getInt("PROGRESS_IN_TICK", GRINDSTONE_CATEGORY, 10, 1, 1000, "Progress of sharpening in the tick");
        TileBlockEntityGrindstone.maxProgress = configuration.getInt("MAX_PROGRESS", GRINDSTONE_CATEGORY, 1000, 1, 100000, "Maximum progress for sharpening");
        TileBlockEntityGrindstone.energyToCreate = configuration.getInt("ENERGY_TO_CREATE", GRINDSTONE_CATEGORY, 1000, 1, 100000, "The amount of energy for sharpening 1 item");
        // Follows the FINE_SPEED pattern with three ints from 1 to 100, copied in order into the
        // first, second and third sharpening percentages.
        int[] chance_stones = configuration.get(GRINDSTONE_CATEGORY, "CHANCES_OF_LUCK_STONES", new int[]{10, 15, 30}, "Chances for sharpening", 1, 100, true, 3).getIntList();
        Constants.PERCENTAGE_SHARPENING_ONE = chance_stones[0];
        Constants.PERCENTAGE_SHARPENING_TWO = chance_stones[1];
        Constants.PERCENTAGE_SHARPENING_THREE = chance_stones[2];
        TileBlockEntityParticleCollector.processPerSec = configuration.getInt("PROCESS_PER_SEC", PARTICLE_COLLECTOR_CATEGORY, 1, 1, 1000, "The number of seconds that is added once per second");
        TileBlockEntityParticleCollector.boostProcess = configuration.getInt("BOOST_PROCESS", PARTICLE_COLLECTOR_CATEGORY, 1, 1, 1000, "The number of seconds that one block of acceleration gives");
        TileBlockEntityParticleCollector.secOnCreate = configuration.getInt("SEC_ON_CREATE", PARTICLE_COLLECTOR_CATEGORY, 360, 1, 10000, "Number of seconds to create one item");
        TileBlockEntityParticleCollector.energyPerSec = configuration.getInt("ENERGY_PER_SEC", PARTICLE_COLLECTOR_CATEGORY, 15, 1, 10000, "Power consumption per second");
        // The minimum is 0 here, so the wither spawner can be configured to need no energy at all.
        TileBlockEntityWitherSpawner.energyPerCraft = configuration.getInt("ENERGY_PER_CRAFT", WITHER_SPAWNER_CATEGORY, 60, 0, 10000, "The amount of energy to create one Wither");
        // The lookups above add any missing keys with their defaults, so a first run writes a
        // complete file, while a file that is already complete and unchanged is not rewritten.
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }

    /**
     * Stores the enum's name so that load can parse it back with valueOf, and requires load to
     * have run first. Unlike load, it does not assign ItemInventory.typeSort.
     */
    public static void setTypeSort(TypeSort typeSort) {
        propertyTypeSort.set(typeSort.name());
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }
}
