/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.ITickable): only what Borealis Expansion calls. */
package net.minecraft.util;

public interface ITickable {

    /** update */
    void func_73660_a();
}
