/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.GuiIngame): only what Borealis Expansion calls. */
package net.minecraft.client.gui;

public class GuiIngame {

    private final GuiNewChat persistantChatGUI = new GuiNewChat();

    public GuiNewChat func_146158_b() { return persistantChatGUI; }
}
