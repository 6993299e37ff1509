/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.inventory.GuiContainer): only what Borealis Expansion calls. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {

    public Container field_147002_h; // inventorySlots

    public GuiContainer(Container inventorySlots) { this.field_147002_h = inventorySlots; }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
