/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.SoundType): only what Borealis Expansion calls. Sounds are not played. */
package net.minecraft.block;

public class SoundType {

    public static final SoundType field_185851_d = new SoundType(); // STONE
    public static final SoundType field_185852_e = new SoundType(); // METAL
    public static final SoundType field_185853_f = new SoundType(); // GLASS
}
