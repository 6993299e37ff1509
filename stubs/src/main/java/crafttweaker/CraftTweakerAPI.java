/* Stand-in for CraftTweaker 4 (crafttweaker.CraftTweakerAPI): applies actions, logging them; the log goes to
 * standard output and error instead of crafttweaker.log. */
package crafttweaker;

public final class CraftTweakerAPI {

    private CraftTweakerAPI() {}

    /** Applies the action if it validates, logging its description; else logs why not and leaves it. */
    public static void apply(IAction action) {
        if (!action.validate()) {
            logError("Action could not be performed: " + action.describeInvalid());
            return;
        }
        String description = action.describe();
        if (description != null && !description.isEmpty()) logInfo(description);
        action.apply();
    }

    public static void logInfo(String message) { System.out.println("[CraftTweaker][INFO] " + message); }

    public static void logError(String message) { System.err.println("[CraftTweaker][ERROR] " + message); }
}
