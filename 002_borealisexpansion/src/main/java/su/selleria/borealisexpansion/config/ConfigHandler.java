/*
 * Reads the Forge configuration file and copies each value into static fields of Constants and of
 * the machine tile classes. It must run before those fields are read. Every entry has a default
 * and a min–max range. List entries are fixed at three elements, so the fixed indices below stay
 * in bounds. The file is written back only when loading changed something.
 */
package su.selleria.borealisexpansion.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;
import su.selleria.borealisexpansion.util.Constants;

public class ConfigHandler {

    /**
     * These strings are the section names the values are grouped under in the file.
     */
    public static final String WORLD_CATEGORY = "world";
    public static final String DRILL_CATEGORY = "drill";
    public static final String GRINDSTONE_CATEGORY = "grindstone";
    public static final String PARTICLE_COLLECTOR_CATEGORY = "particle_collector";
    public static final String UPGRADE_CATEGORY = "upgrade";
    public static final String WASHING_CATEGORY = "washing";
    public static final String COMMON_CATEGORY = "common";

    public static void load(File file) {
        // The second argument is the configuration version string stored with the file.
        Configuration configuration = new Configuration(file, "0.1-Beta");
        configuration.load();

        /**
         * COMMON
         */

        Constants.DEFAULT_ENERGY_AMOUNT = configuration.getInt("DEFAULT_ENERGY_AMOUNT", COMMON_CATEGORY, 10000, 1, 1000000, "The standard amount of energy in the mechanism");
        // This shares the energy default's range of 1 to 1,000,000, with a default of 10000.
        Constants.DEFAULT_FLUID_AMOUNT = configuration.getInt("DEFAULT_FLUID_AMOUNT", COMMON_CATEGORY, 10000, 1, 1000000, "The standard amount of fluid in the mechanism");
        Constants.CREATING_ENERGY_IN_TICK = configuration.getInt("CREATING_ENERGY_IN_TICK", COMMON_CATEGORY, 30, 1, 1000, "The amount of energy creation per tick");

        /**
         * UPGRADE
         */

        Constants.SPEED_UPDATE_MULTIPLIER = configuration.get(UPGRADE_CATEGORY, "SPEED_UPDATE_MULTIPLIER", 2.0, "Speed upgrade multiplier", 0.0, 10.0).getDouble();
        // Double entries use the get form with explicit bounds; here the speed penalty may be
        // anywhere from 0 to 10.
        Constants.SPEED_UPDATE_FINE = configuration.get(UPGRADE_CATEGORY, "SPEED_UPDATE_FINE", 0.4, "Speed upgrade fine", 0.0, 10.0).getDouble();
        Constants.EFFICIENCY_UPDATE_MULTIPLIER = configuration.get(UPGRADE_CATEGORY, "EFFICIENCY_UPDATE_MULTIPLIER", 0.4, "Efficiency upgrade multiplier", 0.0, 10.0).getDouble();
        Constants.EFFICIENCY_UPDATE_FINE = configuration.get(UPGRADE_CATEGORY, "EFFICIENCY_UPDATE_FINE", 2.0, "Efficiency upgrade fine", 0.0, 10.0).getDouble();
        // Both capacity upgrades allow 1 to 100000, with a default of 10000.
        Constants.CAPACITY_ENERGY_UPDATE = configuration.getInt("CAPACITY_ENERGY_UPDATE", UPGRADE_CATEGORY, 10000, 1, 100000, "Energy capacity upgrade");
        Constants.CAPACITY_FLUID_UPDATE = configuration.getInt("CAPACITY_FLUID_UPDATE", UPGRADE_CATEGORY, 10000, 1, 100000, "Fluid capacity upgrade");

        /**
         * WASHING
         */

        TileBlockEntityWashing.timeCreation = configuration.getInt("TIME_CREATION", WASHING_CATEGORY, 20, 1, 10000, "Standard washing time for one item");
        // The minimum is 0, so washing can be configured to use no fluid at all.
        TileBlockEntityWashing.consumptionFluid = configuration.getInt("CONSUMPTION_FLUID", WASHING_CATEGORY, 50, 0, 10000, "The amount of liquid required to wash one item");
        // The true and 3 arguments fix the list length at three, which keeps indices 0 to 2 valid.
        // Each value lies between 1.0 and 10.0.
        double[] fine_speeds = configuration.get(WASHING_CATEGORY, "FINE_SPEED", new double[]{1.0, 1.5, 2.0}, "Time penalties for each stage of washing the item", 1.0, 10.0, true, 3).getDoubleList();
        TileBlockEntityWashing.fineSpeed1 = fine_speeds[0];
        TileBlockEntityWashing.fineSpeed2 = fine_speeds[1];
        TileBlockEntityWashing.fineSpeed3 = fine_speeds[2];

        /**
         * DRILL
         */

        TileBlockEntityDrill.durabilityPerSecond = configuration.getInt("DURABILITY_PER_SECOND", DRILL_CATEGORY, 40, 1, 10000, "The amount of damage in second (Please insert a number that is divisible by 4 in order to avoid problems)");

        /**
         * GRINDSTONE
         */

        TileBlockEntityGrindstone.progressInTick = configuration.getInt("PROGRESS_IN_TICK", GRINDSTONE_CATEGORY, 10, 1, 1000, "Progress of sharpening in the tick");
        // At the default 10 progress per tick, reaching the default maximum of 1000 takes 100
        // ticks.
        TileBlockEntityGrindstone.maxProgress = configuration.getInt("MAX_PROGRESS", GRINDSTONE_CATEGORY, 1000, 1, 100000, "Maximum progress for sharpening");
        TileBlockEntityGrindstone.energyToCreate = configuration.getInt("ENERGY_TO_CREATE", GRINDSTONE_CATEGORY, 1000, 1, 100000, "The amount of energy for sharpening 1 item");
        // These are three fixed-length percentages from 1 to 100, copied in order into the three
        // sharpening constants.
        int[] chance_stones = configuration.get(GRINDSTONE_CATEGORY, "CHANCES_OF_LUCK_STONES", new int[]{10, 15, 30}, "Chances for sharpening", 1, 100, true, 3).getIntList();
        Constants.PERCENTAGE_SHARPENING_ONE = chance_stones[0];
        Constants.PERCENTAGE_SHARPENING_TWO = chance_stones[1];
        Constants.PERCENTAGE_SHARPENING_THREE = chance_stones[2];

        /**
         * PARTICLE_COLLECTOR
         */

        TileBlockEntityParticleCollector.processPerSec = configuration.getInt("PROCESS_PER_SEC", PARTICLE_COLLECTOR_CATEGORY, 1, 1, 1000, "The number of seconds that is added once per second");
        TileBlockEntityParticleCollector.boostProcess = configuration.getInt("BOOST_PROCESS", PARTICLE_COLLECTOR_CATEGORY, 1, 1, 1000, "The number of seconds that one block of acceleration gives");
        // At the default 1 second added per second, one item takes 360 seconds without boost
        // blocks.
        TileBlockEntityParticleCollector.secOnCreate = configuration.getInt("SEC_ON_CREATE", PARTICLE_COLLECTOR_CATEGORY, 360, 1, 10000, "Number of seconds to create one item");
        TileBlockEntityParticleCollector.energyPerSec = configuration.getInt("ENERGY_PER_SEC", PARTICLE_COLLECTOR_CATEGORY, 15, 1, 10000, "Power consumption per second");

        // Forge marks the configuration changed when a missing entry is filled with its default,
        // so a new or partial file is saved.
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }
}
