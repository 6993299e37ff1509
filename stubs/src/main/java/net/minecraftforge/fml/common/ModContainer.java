/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.ModContainer): only what Borealis Expansion needs. A loaded mod. */
package net.minecraftforge.fml.common;

public interface ModContainer {

    String getModId();
}
