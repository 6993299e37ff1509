/* Stand-in for Minecraft 1.12.2 (net.minecraft.world.WorldProvider): only what Borealis Expansion calls.
 * One provider per dimension type; the nether has no sky. */
package net.minecraft.world;

public class WorldProvider {

    private final DimensionType type;

    public WorldProvider(DimensionType type) { this.type = type; }

    /** hasNoSky */
    public boolean func_177495_o() { return type == DimensionType.NETHER; }

    /** getDimensionType */
    public DimensionType func_186058_p() { return type; }
}
