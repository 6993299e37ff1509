/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.inventory.GuiContainer): only what Borealis Expansion calls. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public abstract class GuiContainer extends GuiScreen {
}
