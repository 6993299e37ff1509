/* Stand-in for FTB Library 5 for Minecraft 1.12.2 (com.feed_the_beast.ftblib.lib.util.misc.NameMap): only what
 * Borealis Expansion calls. The values a config enum may take, its default and how each value is shown. */
package com.feed_the_beast.ftblib.lib.util.misc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class NameMap<E> {

    /** Gives a value's display name; the sender is FTB's ICommandSender, unused by the stand-in. */
    public interface ObjectTranslator<E> {
        String translate(Object sender, E value);
    }

    public final E defaultValue;
    public final List<E> values;
    public final ObjectTranslator<E> translator;

    private NameMap(E defaultValue, ObjectTranslator<E> translator, List<E> values) {
        this.defaultValue = defaultValue;
        this.translator = translator;
        this.values = Collections.unmodifiableList(values);
    }

    @SafeVarargs
    public static <E> NameMap<E> createWithTranslation(E defaultValue, ObjectTranslator<E> translator, E... values) {
        return new NameMap<>(defaultValue, translator, Arrays.asList(values.clone()));
    }
}
