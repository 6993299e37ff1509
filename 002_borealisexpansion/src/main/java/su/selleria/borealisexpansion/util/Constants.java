/*
 * Holds shared tuning values: default energy and fluid capacities, energy per tick, speed and
 * efficiency multipliers and fines, capacity steps per upgrade and three sharpening percentages.
 */
package su.selleria.borealisexpansion.util;

public class Constants {

    public static int DEFAULT_ENERGY_AMOUNT = 10000;
    /**
     * Starting capacity of the washing machine's water tank.
     */
    public static int DEFAULT_FLUID_AMOUNT = 10000;

    public static int CREATING_ENERGY_IN_TICK = 10;

    public static double SPEED_UPDATE_MULTIPLIER = 2D;
    public static double SPEED_UPDATE_FINE = 2D;

    public static double EFFICIENCY_UPDATE_MULTIPLIER = 0.4;
    public static double EFFICIENCY_UPDATE_FINE = 0.4;

    public static double CAPACITY_ENERGY_UPDATE = 1000D;
    public static double CAPACITY_FLUID_UPDATE = 10000D;

    public static int PERCENTAGE_SHARPENING_ONE = 10;
    public static int PERCENTAGE_SHARPENING_TWO = 20;
    public static int PERCENTAGE_SHARPENING_THREE = 30;
}
