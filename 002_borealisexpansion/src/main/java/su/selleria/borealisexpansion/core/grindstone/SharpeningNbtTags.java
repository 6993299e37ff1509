/*
 * Key names for an item's sharpening data, shared by the code that writes it and the code that
 * reads it.
 */
package su.selleria.borealisexpansion.core.grindstone;

public class SharpeningNbtTags {


    public static final String tagSharpening = "accurate";
    public static final String tagLevel = "level";
    public static final String playerName = "name";
    public static final String playerUuid = "uuid";
    public static final String tagVampirism = "vampirism";


}
