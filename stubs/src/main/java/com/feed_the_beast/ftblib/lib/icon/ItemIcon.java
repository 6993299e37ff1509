/* Stand-in for FTB Library 5 (com.feed_the_beast.ftblib.lib.icon.ItemIcon): only what Borealis Expansion calls.
 * An icon showing an item stack. */
package com.feed_the_beast.ftblib.lib.icon;

import net.minecraft.item.ItemStack;

public class ItemIcon extends Icon {

    private final ItemStack stack;

    private ItemIcon(ItemStack stack) {
        super(String.valueOf(stack.func_77973_b().getRegistryName()));
        this.stack = stack;
    }

    public static Icon getItemIcon(ItemStack stack) { return stack.func_190926_b() ? EMPTY : new ItemIcon(stack.func_77946_l()); }

    public ItemStack getStack() { return stack; }
}
