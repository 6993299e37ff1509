/* Stand-in for MTLib 3 (com.blamejared.mtlib.utils.BaseAction): only what Borealis Expansion calls.
 * A CraftTweaker action named after the machine it changes; subclasses do the change in apply. */
package com.blamejared.mtlib.utils;

import crafttweaker.IAction;

public abstract class BaseAction implements IAction {

    protected final String name;

    protected BaseAction(String name) { this.name = name; }

    @Override
    public String describe() { return "Applying " + getClass().getSimpleName() + " for " + name; }

    @Override
    public String describeInvalid() { return "Invalid " + getClass().getSimpleName() + " for " + name; }
}
