/* Stand-in for FTB Library 5 (com.feed_the_beast.ftblib.lib.config.ConfigGroup): only what Borealis Expansion calls.
 * Keeps the values an object adds to its config screen, read and written through their getter and setter. */
package com.feed_the_beast.ftblib.lib.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.LongConsumer;
import java.util.function.LongSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.feed_the_beast.ftblib.lib.util.misc.NameMap;

public class ConfigGroup {

    private final Map<String, Value> values = new LinkedHashMap<>();

    /** A value that must be one of the name map's values. */
    @SuppressWarnings("unchecked")
    public <E> void addEnum(String id, Supplier<E> getter, Consumer<E> setter, NameMap<E> nameMap) {
        values.put(id, new Value(getter::get, v -> setter.accept((E) v), nameMap.values::contains));
    }

    /** A long in [min, max]; def is the default FTB's screen resets to (not kept by the stand-in). */
    public void addLong(String id, LongSupplier getter, LongConsumer setter, long def, long min, long max) {
        values.put(id, new Value(getter::getAsLong, v -> setter.accept((Long) v), v -> v instanceof Long && (Long) v >= min && (Long) v <= max));
    }

    public Map<String, Value> getValues() { return values; }

    /** One config entry. */
    public static final class Value {
        private final Supplier<Object> getter;
        private final Consumer<Object> setter;
        private final Predicate<Object> valid;

        Value(Supplier<Object> getter, Consumer<Object> setter, Predicate<Object> valid) {
            this.getter = getter;
            this.setter = setter;
            this.valid = valid;
        }

        public Object get() { return getter.get(); }

        /** Sets the value as the config screen does; a value out of range or not in the map is refused (false). */
        public boolean set(Object value) {
            if (!valid.test(value)) return false;
            setter.accept(value);
            return true;
        }
    }
}
