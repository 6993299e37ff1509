/* Stand-in for CraftTweaker 4 (crafttweaker.api.minecraft.CraftTweakerMC): the way from a Minecraft ItemStack
 * to a script's IItemStack, as CraftTweaker hands them to Zen methods. */
package crafttweaker.api.minecraft;

import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

public final class CraftTweakerMC {

    private CraftTweakerMC() {}

    /** A copy of the stack, held as scripts hold it; null for an empty stack, as in CraftTweaker. */
    public static IItemStack getIItemStack(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) return null;
        ItemStack copy = stack.func_77946_l();
        return () -> copy;
    }
}
