/* Stand-in for Minecraft 1.12.2 (net.minecraft.world.DimensionType): only what Borealis Expansion calls. */
package net.minecraft.world;

public enum DimensionType {
    OVERWORLD(0),
    NETHER(-1),
    THE_END(1);

    private final int id;

    DimensionType(int id) { this.id = id; }

    public int func_186068_a() { return id; }
}
