/* Stand-in for FTB Library 5 (com.feed_the_beast.ftblib.lib.io.DataIn): only what Borealis Expansion calls.
 * Reads back, in order, what a DataOut was given; reading a value as another type than it was written fails. */
package com.feed_the_beast.ftblib.lib.io;

import net.minecraft.item.ItemStack;

public class DataIn {

    /** Reads a value of type T. */
    public interface Deserializer<T> {
        T read(DataIn data);
    }

    public static final Deserializer<ItemStack> ITEM_STACK = data -> data.next(ItemStack.class).func_77946_l();

    private final DataOut out;
    private int index;

    public DataIn(DataOut out) { this.out = out; }

    private <T> T next(Class<T> type) {
        if (index >= out.values.size()) throw new IllegalStateException("Read past the end of the data");
        Object value = out.values.get(index++);
        if (!type.isInstance(value)) throw new IllegalStateException("Read a " + type.getSimpleName() + " where " + value + " was written");
        return type.cast(value);
    }

    public long readVarLong() { return next(Long.class); }

    public String readString() { return next(String.class); }
}
