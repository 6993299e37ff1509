/*
 * Constants shared by the @Mod and @SidedProxy annotations; the proxy strings are fully qualified
 * class names Forge loads by name, so they must follow any move or rename of those classes.
 */
package su.selleria.borealisexpansion;

public class Reference {

    public static final String MOD_ID = "borealisexpansion";
    public static final String MOD_NAME = "Borealis Expansion";
    public static final String MOD_VERSION = "0.1-Beta";

    public static final String COMMON_PROXY = "su.selleria.borealisexpansion.proxy.ServerProxy";
    public static final String CLIENT_PROXY = "su.selleria.borealisexpansion.proxy.ClientProxy";

    /**
     * Joins to one Forge dependency string: load after ftbquests when present, and refuse to load
     * without strangelib.
     */
    @SuppressWarnings("StringOperationCanBeSimplified")
    public static final String DEPENDENCIES = "" +
            "after:ftbquests" +
            ";" +
            "required-after:strangelib";

}
