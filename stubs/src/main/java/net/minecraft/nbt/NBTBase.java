/* Stand-in for Minecraft 1.12.2 (net.minecraft.nbt.NBTBase): only what Borealis Expansion calls. */
package net.minecraft.nbt;

public abstract class NBTBase {

    /** copy */
    public abstract NBTBase func_74737_b();
}
