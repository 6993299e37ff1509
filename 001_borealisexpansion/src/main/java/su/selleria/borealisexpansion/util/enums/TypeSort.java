/*
 * Sort orders for inventory item lists, picked by wrapped index through getByMeta.
 */
package su.selleria.borealisexpansion.util.enums;

public enum TypeSort {
    NAME_ASC,
    NAME_DESC,
    COUNT_ASC,
    COUNT_DESC;

    public static TypeSort getByMeta(int meta) {
        return values()[meta % values().length];
    }
}
