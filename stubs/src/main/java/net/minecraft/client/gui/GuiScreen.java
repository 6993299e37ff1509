/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.GuiScreen): only what Borealis Expansion calls. */
package net.minecraft.client.gui;

public class GuiScreen {

    /** isShiftKeyDown: there is no keyboard here, so shift is never held. */
    public static boolean func_146272_n() { return false; }
}
