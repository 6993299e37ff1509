/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.GuiNewChat): only what Borealis Expansion calls. The chat is not displayed. */
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class GuiNewChat {

    /** printChatMessageWithOptionalDeletion */
    public void func_146234_a(ITextComponent text, int id) {}
}
