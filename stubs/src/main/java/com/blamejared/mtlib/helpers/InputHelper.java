/* Stand-in for MTLib 3 (com.blamejared.mtlib.helpers.InputHelper): only what Borealis Expansion calls. */
package com.blamejared.mtlib.helpers;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

public final class InputHelper {

    private InputHelper() {}

    /** The Minecraft stack a script stack stands for; a missing (null) script stack is the empty stack. */
    public static ItemStack toStack(IItemStack iStack) {
        if (iStack == null) return ItemStack.field_190927_a;
        Object internal = iStack.getInternal();
        if (!(internal instanceof ItemStack)) {
            CraftTweakerAPI.logError("Not a valid item stack: " + iStack);
            return ItemStack.field_190927_a;
        }
        return (ItemStack) internal;
    }
}
