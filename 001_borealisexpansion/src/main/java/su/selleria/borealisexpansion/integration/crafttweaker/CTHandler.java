package su.selleria.borealisexpansion.integration.crafttweaker;

import com.blamejared.mtlib.utils.BaseAction;

import crafttweaker.CraftTweakerAPI;

import java.util.LinkedList;
import java.util.List;

/**
 * Scripts queue their changes here; they are applied in post-init, when the mod's own recipes and fuels exist.
 */
public class CTHandler {

    public static final List<BaseAction> LATE_ADDITIONS = new LinkedList<>();
    public static final List<BaseAction> LATE_REMOVALS = new LinkedList<>();

    public static void postInit() {
        // Removals run before additions, so a script that removes and re-adds a recipe for the
        // same input keeps the added one.
        LATE_REMOVALS.forEach(CraftTweakerAPI::apply);
        LATE_ADDITIONS.forEach(CraftTweakerAPI::apply);
        // Clearing both queues stops a second postInit call from applying the actions again.
        LATE_REMOVALS.clear();
        LATE_ADDITIONS.clear();
    }
}
