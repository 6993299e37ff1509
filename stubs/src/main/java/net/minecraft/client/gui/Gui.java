/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.Gui): only what Borealis Expansion calls. Nothing is drawn. */
package net.minecraft.client.gui;

public class Gui {

    /** drawTexturedModalRect: a part of the bound texture, at the point given. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}

    /** drawCenteredString */
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175063_a(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
    }
}
