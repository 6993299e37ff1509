/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.eventhandler.GenericEvent): only what Borealis Expansion calls.
 * Listeners declared for Event<X> only hear the events whose generic type is X. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {

    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    public Type getGenericType() { return type; }
}
