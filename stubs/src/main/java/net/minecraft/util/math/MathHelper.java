/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.math.MathHelper): only what Borealis Expansion calls. */
package net.minecraft.util.math;

public class MathHelper {

    /** abs */
    public static float func_76135_e(float value) { return value >= 0.0F ? value : -value; }
}
