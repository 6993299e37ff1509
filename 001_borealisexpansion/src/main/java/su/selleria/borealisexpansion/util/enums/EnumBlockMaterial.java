/*
 * Four constants, each pairing a lower-case serialized name with a metadata number equal to its
 * declaration position.
 */
package su.selleria.borealisexpansion.util.enums;

import net.minecraft.util.IStringSerializable;

/**
 * Block material variants, indexed by metadata
 */
public enum EnumBlockMaterial implements IStringSerializable {

    DARK_CRYSTAL("darkcrystal", 0),
    DARK_MATTER("darkmatter", 1),
    NETHER_MATTER("nethermatter", 2),
    ENDER_MATTER("endermatter", 3);

    private final String name;
    private final int meta;

    EnumBlockMaterial(String name, int meta) {
        this.name = name;
        this.meta = meta;
    }

    /**
     * Wraps modulo four, so 5 gives DARK_MATTER; a negative index leaves a negative remainder,
     * outside the array.
     */
    public static EnumBlockMaterial getByMeta(int index) {
        return values()[index % values().length];
    }

    public int getMeta() {
        return meta;
    }

    /**
     * Returns the lower-case string given to each constant, not the constant's own name.
     */
    @Override
    public String func_176610_l() {
        return name;
    }
}
