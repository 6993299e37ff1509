/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.math.RayTraceResult): only what Borealis Expansion calls (so far, the type). */
package net.minecraft.util.math;

public class RayTraceResult {
}
