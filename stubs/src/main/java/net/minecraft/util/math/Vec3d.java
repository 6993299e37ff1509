/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.math.Vec3d): only what Borealis Expansion calls. Immutable. */
package net.minecraft.util.math;

public class Vec3d {

    public final double field_72450_a, field_72448_b, field_72449_c; // x, y, z

    public Vec3d(double x, double y, double z) {
        // Minecraft stores -0.0 as 0.0; this doesn't.
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    /** addVector */
    public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

    /** add */
    public Vec3d func_178787_e(Vec3d other) { return func_72441_c(other.field_72450_a, other.field_72448_b, other.field_72449_c); }

    /** scale */
    public Vec3d func_186678_a(double factor) { return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor); }
}
