/*
 * Keys for sharpening data kept in item NBT. tagSharpening names the sub-compound that holds the
 * level, the player name and UUID, and the upgrade counts; tagMode is read from the item's root
 * compound. Changing a value stops the code from reading data already saved on items.
 */
package su.selleria.borealisexpansion.core.grindstone;

public class SharpeningNbtTags {
    public static final String tagSharpening = "accurate";
    public static final String tagLevel = "level";
    public static final String playerName = "name";
    public static final String playerUuid = "uuid";
    public static final String tagVampirism = "vampirism";
    public static final String tagDurability = "durability";

    public static final String tagHeight = "height";
    public static final String tagWidth = "width";
    public static final String tagDepth = "depth";
    public static final String tagValidTypes = "validTypes";

    public static final String tagMaxSize = "maxSize";
    public static final String tagMode = "mode";
    public static final String tagEfficiency = "efficiency";
    public static final String tagInventorySize = "inventorySize";
}
