/*
 * Seven crystal kinds: four named after materials and three numbered chance variants, each
 * carrying a camel-case name.
 */
package su.selleria.borealisexpansion.util.enums;

/**
 * An type for crystals
 */
public enum EnumCrystal {

    IRON_SHARPING("ironSharping"),
    GOLD_SHARPING("goldSharping"),
    DIAMOND_SHARPING("diamondSharping"),
    EMERALD_SHARPING("emeraldSharping"),

    CHANCE_ONE_SHARPING("chanceOneSharping"),
    CHANCE_TWO_SHARPING("chanceTwoSharping"),
    CHANCE_THREE_SHARPING("chanceThreeSharping");

    String name;

    EnumCrystal(String name) {
        this.name = name;
    }

    /**
     * Wraps modulo seven, so 7 gives IRON_SHARPING and 9 gives DIAMOND_SHARPING; reordering the
     * constants changes what each index returns.
     */
    public static EnumCrystal getByMeta(int index) {
        return values()[index % values().length];
    }

    public String getName() {
        return name;
    }

}
