/* Stand-in for Forge 1.12.2 (net.minecraftforge.common.capabilities.Capability): only what Borealis Expansion calls. One instance per interface. */
package net.minecraftforge.common.capabilities;

public class Capability<T> {

    private final String name;

    Capability(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
