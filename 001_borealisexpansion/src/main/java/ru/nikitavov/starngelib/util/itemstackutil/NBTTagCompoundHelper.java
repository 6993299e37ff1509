/*
 * Get-or-create helpers for NBT compounds. One attaches a fresh compound to a stack that has none.
 * The other stores an empty nested compound under a key when that key is absent. Either way the
 * caller gets a tag it can write into directly.
 */
package ru.nikitavov.starngelib.util.itemstackutil;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class NBTTagCompoundHelper {

    public static NBTTagCompound ensureTagCompound(ItemStack itemStack) {
        NBTTagCompound compound = itemStack.func_77978_p();
        if (compound == null) {
            compound = new NBTTagCompound();
            // Attaching the new compound to the stack is what makes later writes to it persist on
            // the stack.
            itemStack.func_77982_d(compound);
        }
        return compound;
    }

    /**
     * A new compound is created and stored only when the key is missing; otherwise the existing
     * entry is read back.
     */
    public static NBTTagCompound getOrCreateCompoundTag(NBTTagCompound compound, String key) {
        if (!compound.func_74764_b(key)) {
            NBTTagCompound nbtTagCompound = new NBTTagCompound();
            compound.func_74782_a(key, nbtTagCompound);
            return nbtTagCompound;
        }
        return compound.func_74775_l(key);
    }
}
