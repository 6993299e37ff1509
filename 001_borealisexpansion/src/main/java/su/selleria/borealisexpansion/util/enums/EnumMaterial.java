/*
 * Sixteen variants in five groups: dark energy forms, their dirty counterparts, three matter
 * crystals, four ingots and a monopole. Declaration order is what getByMeta indexes.
 */
package su.selleria.borealisexpansion.util.enums;

/**
 * Material item types, indexed by metadata
 */
public enum EnumMaterial {
    CRYSTAL_DARK_ENERGY("crystalDarkEnergy"),
    SHARD_DARK_ENERGY("shardDarkEnergy"),
    DUST_DARK_ENERGY("dustDarkEnergy"),
    SPECK_DARK_ENERGY("speckDarkEnergy"),

    /**
     * From here on the name strings start upper-case, unlike the first four, so code building keys
     * from getName meets both casings.
     */
    DIRTY_CRYSTAL_DARK_ENERGY("DirtyCrystalDarkEnergy"),
    DIRTY_SHARD_DARK_ENERGY("DirtyShardDarkEnergy"),
    DIRTY_DUST_DARK_ENERGY("DirtyDustDarkEnergy"),
    DIRTY_SPECK_DARK_ENERGY("DirtySpeckDarkEnergy"),

    CRYSTAL_DARK_MATTER("CrystalDarkMatter"),
    CRYSTAL_NETHER_MATTER("CrystalNetherMatter"),
    CRYSTAL_ENDER_MATTER("CrystalEnderMatter"),

    INGOT_DARK_ENERGY("IngotDarkEnergy"),
    INGOT_DARK_MATTER("IngotDarkMatter"),
    INGOT_NETHER_MATTER("IngotNetherMatter"),
    INGOT_ENDER_MATTER("IngotEnderMatter"),

    MONOPOLE("Monopole");

    String name;

    EnumMaterial(String name) {
        this.name = name;
    }

    /**
     * Wraps modulo 16, so index 16 gives CRYSTAL_DARK_ENERGY again and 20 gives
     * DIRTY_CRYSTAL_DARK_ENERGY.
     */
    public static EnumMaterial getByMeta(int index) {
        return values()[index % values().length];
    }

    public String getName() {
        return name;
    }

}
