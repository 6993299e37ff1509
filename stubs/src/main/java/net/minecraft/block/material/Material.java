/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.material.Material): only what Borealis Expansion calls. */
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material(); // AIR
    public static final Material field_151576_e = new Material(); // ROCK
    public static final Material field_151573_f = new Material(); // IRON
    public static final Material field_151589_v = new Material(); // CORAL
    public static final Material field_151595_p = new Material(); // SAND
    public static final Material field_151575_d = new Material(); // WOOD
    public static final Material field_151594_q = new Material(); // CIRCUITS
    public static final Material field_151566_D = new Material(); // DRAGON_EGG
    public static final Material field_151578_c = new Material(); // GROUND
}
