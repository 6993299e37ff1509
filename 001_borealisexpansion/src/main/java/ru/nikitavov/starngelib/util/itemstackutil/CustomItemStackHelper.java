package ru.nikitavov.starngelib.util.itemstackutil;

import net.minecraft.item.ItemStack;

public abstract class CustomItemStackHelper {

    /**
     * True as soon as any stack is empty; false when none is or when no stacks are given.
     */
    public static boolean itemStacksIsEmpty(ItemStack... itemStacks) {
        for (ItemStack itemStack : itemStacks) {
            if (itemStack.func_190926_b()) return true;
        }
        return false;
    }

    /**
     * Whether the stack is one of the items (by item and metadata).
     */
    public static boolean isItemEqualByItem(ItemStack stack, ItemStack[] items) {
        // An empty array never matches.
        for (ItemStack item : items) {
            if (ItemStack.func_179545_c(stack, item)) return true;
        }
        return false;
    }

    /**
     * Whether the stack is one of the items; a damageable item matches whatever its damage.
     */
    public static boolean isItemEqualByItemIgnoreDurability(ItemStack stack, ItemStack[] items) {
        for (ItemStack item : items) {
            if (ItemStack.func_185132_d(stack, item)) return true;
        }
        return false;
    }
}
