/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.FontRenderer): only what Borealis Expansion calls.
 * Text is measured (6 pixels a character, as most of the default font's) but not drawn. */
package net.minecraft.client.gui;

public class FontRenderer {

    /** drawString: returns the x where the text ends. */
    public int func_78276_b(String text, int x, int y, int color) { return func_175065_a(text, x, y, color, false); }

    /** drawStringWithShadow */
    public int func_175063_a(String text, float x, float y, int color) { return func_175065_a(text, x, y, color, true); }

    /** drawString */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) { return (int) x + func_78256_a(text) + (dropShadow ? 1 : 0); }

    /** getStringWidth */
    public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
}
