/*
 * Provides a toggle button that starts the two-step removal of a tool item. The first click turns
 * it on, moves the shared accept and deny buttons just to its left, links them to itself and hides
 * the item component's two take buttons. A second click, or the deny button, calls reset, which
 * parks and unlinks the pair and shows the take buttons again if the stack is not func_190926_b.
 * Only the accept button's click sends the removal request. The active flag also picks which
 * texture row is drawn.
 */
package su.selleria.borealisexpansion.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.api.gui.components.ContourComponent;

import su.selleria.borealisexpansion.gui.RenderUtil;
import su.selleria.borealisexpansion.gui.component.ItemComponent;

/**
 * Used to remove items from a tool.
 */
public class GuiButtonTrash extends GuiButton {
    private final ItemComponent itemComponent;
    private final ContourComponent.Square contour;
    private final ResourceLocation texture;
    /**
     * Public and read by the rendering below; true from the activating click until reset.
     */
    public boolean active;
    private GuiButtonAccept guiButtonAccept;
    private GuiButtonDeny guiButtonDeny;

    @SideOnly(Side.CLIENT)
    public GuiButtonTrash(ItemComponent itemComponent, ContourComponent.Square contour, int buttonId, ResourceLocation texture) {
        super(buttonId, contour.getX(), contour.getY(), "");
        this.itemComponent = itemComponent;
        this.contour = contour;
        this.texture = texture;

        this.field_146120_f = contour.getWidth();
        this.field_146121_g = contour.getHeight();
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (this.field_146125_m) {
            mc.func_110434_K().func_110577_a(this.texture);
            this.field_146123_n = this.contour.isBound(mouseX, mouseY);
            if (this.field_146123_n)
                RenderUtil.setColor(14474460);
            else GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            // Both states read column 240, with the active one 12 pixels lower, and both use the
            // contour's size.
            if (active)
                this.func_73729_b(this.field_146128_h, this.field_146129_i, 240, 12, contour.getWidth(), contour.getHeight());
            else this.func_73729_b(this.field_146128_h, this.field_146129_i, 240, 0, contour.getWidth(), contour.getHeight());
        }
    }

    /**
     * If the button is active we reset it, if it's inactive we activate it. Handles specific buttons.
     */
    public void click(GuiButtonAccept guiButtonAccept, GuiButtonDeny guiButtonDeny) {
        if (active) {
            this.reset();
        } else {
            this.guiButtonAccept = guiButtonAccept;
            this.guiButtonDeny = guiButtonDeny;

            // Accept goes 26 pixels left and deny 13 pixels left, both at the same y. With the
            // trash button at x 150, they land at 124 and 137.
            guiButtonAccept.field_146128_h = field_146128_h - 26;
            guiButtonAccept.field_146129_i = field_146129_i;

            guiButtonDeny.field_146128_h = field_146128_h - 13;
            guiButtonDeny.field_146129_i = field_146129_i;

            guiButtonAccept.setButtonTrash(this);
            guiButtonDeny.setButtonTrash(this);

            itemComponent.getButtonAll().field_146125_m = false;
            itemComponent.getButtonTake().field_146125_m = false;

            this.active = true;
        }
    }

    /**
     * Reset button state
     */
    public void reset() {
        // Needs the accept and deny fields set by an earlier activating click, because before that
        // they are null.
        guiButtonAccept.reset();
        guiButtonDeny.reset();

        // The take buttons come back only when the component still holds a stack.
        if (!itemComponent.getItem().func_190926_b()) {
            itemComponent.getButtonAll().field_146125_m = true;
            itemComponent.getButtonTake().field_146125_m = true;
        }

        this.active = false;
    }

    public ItemComponent getItemComponent() {
        return itemComponent;
    }

    public ContourComponent.Square getContour() {
        return contour;
    }
}
