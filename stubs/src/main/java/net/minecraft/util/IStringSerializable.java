/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.IStringSerializable): only what Borealis Expansion calls. */
package net.minecraft.util;

public interface IStringSerializable {

    /** getName */
    String func_176610_l();
}
