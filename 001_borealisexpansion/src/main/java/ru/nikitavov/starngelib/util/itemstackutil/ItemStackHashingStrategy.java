/*
 * Lets Trove custom-hash collections key ItemStacks by their contents rather than by object
 * identity.
 */
package ru.nikitavov.starngelib.util.itemstackutil;

import gnu.trove.strategy.HashingStrategy;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public class ItemStackHashingStrategy implements HashingStrategy<ItemStack> {
    @Override
    public int computeHashCode(ItemStack itemStack) {
        // Only these two stack values feed the hash, so stacks differing elsewhere share a bucket
        // and equals decides.
        return Objects.hash(itemStack.func_77973_b(), itemStack.func_77960_j());
    }

    @Override
    public boolean equals(ItemStack o1, ItemStack o2) {
        return ItemStack.func_179545_c(o1, o2);
    }
}
