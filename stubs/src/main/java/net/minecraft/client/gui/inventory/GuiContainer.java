/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.inventory.GuiContainer): only what Borealis Expansion calls.
 * The screen of a container: laid out at the centre, its container becomes the client player's open one, and a
 * press on a slot reaches the container's slotClick through the player controller. Nothing is drawn. */
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {

    protected int field_146999_f = 176; // xSize
    protected int field_147000_g = 166; // ySize
    public Container field_147002_h; // inventorySlots
    protected int field_147003_i; // guiLeft
    protected int field_147009_r; // guiTop
    private Slot hoveredSlot;

    public GuiContainer(Container inventorySlots) { this.field_147002_h = inventorySlots; }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_146297_k.field_71439_g.field_71070_bA = this.field_147002_h;
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    /** drawScreen: background layer, buttons, foreground layer; the slot under the mouse is noted. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // The game notes only a slot that is enabled; here every slot counts.
        hoveredSlot = slotAt(mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer: drawn with the origin at the screen's corner. */
    protected void func_146979_b(int mouseX, int mouseY) {}

    /** renderHoveredToolTip: the tooltip of the stack under the mouse, when none is held. */
    protected void func_191948_b(int mouseX, int mouseY) {
        if (field_146297_k.field_71439_g.field_71071_by.func_70445_o().func_190926_b() && hoveredSlot != null && hoveredSlot.func_75216_d())
            func_146285_a(hoveredSlot.func_75211_c(), mouseX, mouseY);
    }

    /** isPointInRegion: the rectangle is given relative to the screen's corner. */
    protected boolean func_146978_c(int rectX, int rectY, int rectWidth, int rectHeight, int pointX, int pointY) {
        pointX -= field_147003_i;
        pointY -= field_147009_r;
        return pointX >= rectX - 1 && pointX < rectX + rectWidth + 1 && pointY >= rectY - 1 && pointY < rectY + rectHeight + 1;
    }

    private Slot slotAt(int mouseX, int mouseY) {
        for (Slot slot : field_147002_h.field_75151_b)
            if (func_146978_c(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY)) return slot;
        return null;
    }

    /** mouseClicked: the buttons, then the slot under the mouse (shift moves its stack). */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Unlike the game, a press outside the window is not sent as slot -999, and middle-button
        // clone, drag and double-click are not handled.
        Slot slot = slotAt(mouseX, mouseY);
        if (slot != null && (mouseButton == 0 || mouseButton == 1))
            func_184098_a(slot, slot.field_75222_d, mouseButton, func_146272_n() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
    }

    /** handleMouseClick */
    protected void func_184098_a(Slot slot, int slotId, int mouseButton, ClickType type) {
        field_146297_k.field_71442_b.func_187098_a(0, slotId, mouseButton, type, field_146297_k.field_71439_g);
    }

    /** onGuiClosed: the container is closed for the client player (a screen never shown has none). */
    @Override
    public void func_146281_b() {
        if (field_146297_k != null && field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g);
    }
}
