/* Stand-in for FTB Library 5 (com.feed_the_beast.ftblib.lib.io.DataOut): only what Borealis Expansion calls.
 * FTB writes to a network ByteBuf; the stand-in's packets never leave the process, so it keeps the written
 * values in order for a DataIn to read back (stacks copied). */
package com.feed_the_beast.ftblib.lib.io;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class DataOut {

    /** Writes a value of type T. */
    public interface Serializer<T> {
        void write(DataOut data, T object);
    }

    public static final Serializer<ItemStack> ITEM_STACK = (data, stack) -> data.values.add(stack.func_77946_l());

    final List<Object> values = new ArrayList<>();

    public void writeVarLong(long l) { values.add(l); }

    public void writeString(String s) { values.add(s); }
}
