/* Stand-in for CraftTweaker 4 (crafttweaker.IAction): a change a script asks for, applied by CraftTweakerAPI.apply. */
package crafttweaker;

public interface IAction {

    void apply();

    /** Logged when the action is applied. */
    String describe();

    default boolean validate() { return true; }

    /** Logged instead of applying when validate fails. */
    default String describeInvalid() { return "Invalid action"; }
}
