package su.selleria.borealisexpansion.util;

/**
 * Константы машин и блоков
 * Эти константы варьируют работу блоков устройств.
 */

public class Constants {

    /**
     * These fields are mutable and shared by every block of the mod.
     */
    public static int DEFAULT_ENERGY_AMOUNT = 10000; //Количество энергии по умолчанию
    public static int DEFAULT_FLUID_AMOUNT = 10000; //Количество жидкости по умолчанию
    public static int CREATING_ENERGY_IN_TICK = 10; //Количество энергии, создаваемой за тик

    public static double SPEED_UPDATE_MULTIPLIER = 2; //На сколько будет повышаться множитель скорости при улучшении
    public static double SPEED_UPDATE_FINE = 2; //На сколько будет повышаться скорость при улучшении

    public static double EFFICIENCY_UPDATE_MULTIPLIER = 0.4;
    public static double EFFICIENCY_UPDATE_FINE = 0.4;

    public static double CAPACITY_ENERGY_UPDATE = 1000d; //При блоке на увеличение ёмкость.
    public static double CAPACITY_FLUID_UPDATE = 10000d;

    /**
     * Read when each wither spawner is constructed, so a change applies only to spawners created
     * afterwards.
     */
    public static int STAR_UPGRADE_MULTIPLIER = 10; //На сколько будет множитель шанса создания скоплений звезд.
    public static int STAR_UPGRADE_FINE = 20; //На сколько будет шанс создания скоплений звезд.

    public static int PERCENTAGE_SHARPENING_ONE = 10; //Уровень вероятность увеличения атаки первого типа
    public static int PERCENTAGE_SHARPENING_TWO = 20; //То же, но уже для второго типа
    public static int PERCENTAGE_SHARPENING_THREE = 30; //То же, но уже для третьего типа
}
