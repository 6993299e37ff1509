/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.GlStateManager): only what Borealis Expansion calls. OpenGL state is not kept. */
package net.minecraft.client.renderer;

public class GlStateManager {

    /** pushMatrix */
    public static void func_179094_E() {}

    /** popMatrix */
    public static void func_179121_F() {}

    /** translate */
    public static void func_179109_b(float x, float y, float z) {}

    /** translate */
    public static void func_179137_b(double x, double y, double z) {}

    /** rotate */
    public static void func_179114_b(float angle, float x, float y, float z) {}

    /** scale */
    public static void func_179152_a(float x, float y, float z) {}

    /** scale */
    public static void func_179139_a(double x, double y, double z) {}

    /** color */
    public static void func_179131_c(float red, float green, float blue, float alpha) {}

    /** enableBlend */
    public static void func_179147_l() {}

    /** blendFunc */
    public static void func_187401_a(SourceFactor srcFactor, DestFactor dstFactor) {}

    /** tryBlendFuncSeparate */
    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {}

    /**
     * These two enums hold only a few of the game's factors and, unlike the game's, carry no
     * OpenGL constant.
     */
    public enum SourceFactor {
        ONE,
        SRC_ALPHA
    }

    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA,
        ZERO
    }
}
