/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.FontRenderer): only what Borealis Expansion calls. Draws nothing. */
package net.minecraft.client.gui;

public class FontRenderer {

    /** drawString(text, x, y, color, dropShadow): the x where the text ends. */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) { return (int) x; }
}
