/*
 * Defines a type that can produce a copy of itself as type T.
 */
package su.selleria.borealisexpansion.util.rayTracer;

public interface Copyable<T> {
    T copy();
}
