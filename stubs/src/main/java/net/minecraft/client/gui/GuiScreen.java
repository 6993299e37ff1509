/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.gui.GuiScreen): only what Borealis Expansion calls.
 * A screen shown by Minecraft.displayGuiScreen; there is no mouse or keyboard, so a press comes through click() and key(). */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.ItemStack;

public class GuiScreen extends Gui {

    public Minecraft field_146297_k; // mc
    protected RenderItem field_146296_j; // itemRender
    public int field_146294_l; // width
    public int field_146295_m; // height
    public final List<GuiButton> field_146292_n = new ArrayList<>(); // buttonList (protected in the game; open here so that the buttons can be found)
    protected FontRenderer field_146289_q; // fontRenderer

    private static final Set<Integer> HELD_KEYS = new HashSet<>();

    /** isShiftKeyDown: either shift key (LWJGL's codes 42 and 54) held on the stand-in's keyboard. */
    public static boolean func_146272_n() { return HELD_KEYS.contains(42) || HELD_KEYS.contains(54); }

    /** setWorldAndResolution: the screen is laid out anew for this size. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146296_j = mc.func_175599_af();
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {}

    /** drawScreen: the buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    /** drawDefaultBackground */
    public void func_146276_q_() {}

    /** drawHoveringText */
    public void func_146283_a(List<String> textLines, int x, int y) {}

    /** renderToolTip: the stack's name as its tooltip. */
    protected void func_146285_a(ItemStack stack, int x, int y) {
        List<String> lines = new ArrayList<>();
        lines.add(stack.func_82833_r());
        func_146283_a(lines, x, y);
    }

    /** mouseClicked: a left press on a button performs its action. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (int i = 0; i < field_146292_n.size(); i++) {
            GuiButton button = field_146292_n.get(i);
            // The game also plays the press sound and posts Forge's action events; here only
            // actionPerformed runs.
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
        }
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) throws IOException {}

    /** onGuiClosed */
    public void func_146281_b() {}

    /** The stand-in's keyboard, in place of LWJGL's: the player presses (down) or releases a key by its LWJGL code. */
    public static void key(int keyCode, boolean down) {
        if (down) HELD_KEYS.add(keyCode);
        else HELD_KEYS.remove(keyCode);
    }

    /** The stand-in's mouse, in place of handleMouseInput: a press of that button (0 left, 1 right) at that point. */
    public void click(int mouseX, int mouseY, int mouseButton) throws IOException { func_73864_a(mouseX, mouseY, mouseButton); }
}
