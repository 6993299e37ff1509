/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.Loader): only what Borealis Expansion calls.
 * A mod counts as loaded when its stand-in is on the class path. */
package net.minecraftforge.fml.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Loader {

    private static final Map<String, String> MOD_CLASSES = new HashMap<>();

    static {
        MOD_CLASSES.put("jei", "mezz.jei.api.IModPlugin");
        MOD_CLASSES.put("crafttweaker", "crafttweaker.CraftTweakerAPI");
        MOD_CLASSES.put("mtlib", "com.blamejared.mtlib.utils.BaseAction");
        MOD_CLASSES.put("ftblib", "com.feed_the_beast.ftblib.lib.io.DataIn");
        MOD_CLASSES.put("ftbquests", "com.feed_the_beast.ftbquests.quest.ServerQuestFile");
    }

    /**
     * Only the ids listed can be loaded; Forge checks any id against the mods it actually loaded.
     */
    public static boolean isModLoaded(String modId) {
        String className = MOD_CLASSES.get(modId);
        if (className == null) return false;
        try {
            Class.forName(className, false, Loader.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static final Loader INSTANCE = new Loader();
    private ModContainer activeModContainer;
    private final List<ModContainer> mods = new ArrayList<>();

    public static Loader instance() { return INSTANCE; }

    /** The mod whose code FML is running (its lifecycle handler or event listener), or null. */
    public ModContainer activeModContainer() { return activeModContainer; }

    /** The mods the launcher made, in the order it made them. */
    public List<ModContainer> getActiveModList() { return mods; }

    public void setActiveModContainer(ModContainer container) { activeModContainer = container; }
}
