package ru.nikitavov.starngelib.util.itemstackutil;

import net.minecraft.item.ItemStack;

public abstract class CustomItemStackHelper {

    public static boolean itemStacksIsEmpty(ItemStack... itemStacks) {
        for (ItemStack itemStack : itemStacks) {
            if (itemStack.func_190926_b()) return true;
        }
        return false;
    }
}
