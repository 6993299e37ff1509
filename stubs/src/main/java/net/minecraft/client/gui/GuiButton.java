/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.GuiButton): only what Borealis Expansion calls.
 * A press on it while it is enabled and visible reaches the screen's actionPerformed; drawing does nothing. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146120_f; // width
    public int field_146121_g; // height
    public int field_146128_h; // x
    public int field_146129_i; // y
    public String field_146126_j; // displayString
    public int field_146127_k; // id
    public boolean field_146124_l = true; // enabled
    public boolean field_146125_m = true; // visible
    protected boolean field_146123_n; // hovered
    public int packedFGColour; // Forge: the text colour, 0 for the default

    public GuiButton(int buttonId, int x, int y, String buttonText) { this(buttonId, x, y, 200, 20, buttonText); }

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
        this.field_146126_j = buttonText;
    }

    /** getHoverState: 0 disabled, 1 enabled, 2 under the mouse. */
    protected int func_146114_a(boolean mouseOver) { return !field_146124_l ? 0 : mouseOver ? 2 : 1; }

    /** drawButton */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!field_146125_m) return;
        field_146123_n = isUnder(mouseX, mouseY);
        func_146119_b(mc, mouseX, mouseY);
        // The game takes packedFGColour when set, or other colours when disabled or hovered; here
        // the text colour is fixed.
        func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 14737632);
    }

    /** mouseDragged */
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {}

    /** mousePressed: whether a press at that point hits this button. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) { return field_146124_l && field_146125_m && isUnder(mouseX, mouseY); }

    private boolean isUnder(int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
