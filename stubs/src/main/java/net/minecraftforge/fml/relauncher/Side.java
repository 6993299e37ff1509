/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.relauncher.Side): only what Borealis Expansion calls. */
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER;

    public boolean isServer() { return this == SERVER; }
}
