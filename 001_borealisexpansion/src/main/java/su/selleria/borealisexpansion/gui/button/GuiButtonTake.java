/*
 * Provides a button bound to one ItemComponent that asks the server to move that component's item
 * from a tool into the player's inventory. Its bounds come from a ContourComponent.Square: the
 * position goes to the super constructor, the size is copied afterwards, and the contour decides
 * hovering. The takeAll flag picks both the icon region and the value sent in
 * SPacketGivePlayerItemFromTool, so one class serves both the single and the all variant. Nothing
 * is sent while the component's count is zero or less.
 */
package su.selleria.borealisexpansion.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.api.gui.components.ContourComponent;

import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGivePlayerItemFromTool;
import su.selleria.borealisexpansion.gui.RenderUtil;
import su.selleria.borealisexpansion.gui.component.ItemComponent;

/**
 * Are used to take items from a tool into an inventory, either all at once or one at a time.
 */
public class GuiButtonTake extends GuiButton {

    private final ContourComponent.Square contour;
    private final ResourceLocation texture;
    private final boolean takeAll;
    private final ItemComponent itemComponent;

    @SideOnly(Side.CLIENT)
    public GuiButtonTake(ItemComponent itemComponent, ContourComponent.Square contour, String buttonText,
                         int buttonId, boolean takeAll, ResourceLocation texture) {
        super(buttonId, contour.getX(), contour.getY(), buttonText);
        this.itemComponent = itemComponent;
        this.contour = contour;
        this.texture = texture;
        this.takeAll = takeAll;

        // Replaces the size the four-argument super constructor set, so the button matches the
        // contour.
        this.field_146120_f = contour.getWidth();
        this.field_146121_g = contour.getHeight();
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (this.field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(this.texture);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = this.contour.isBound(mouseX, mouseY);
            this.func_146114_a(this.field_146123_n);
            // Alpha blending is switched on before the icon is drawn, so its transparent pixels
            // let the background show through.
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            if (this.field_146123_n)
                RenderUtil.setColor(14474460);
            else GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            // The all variant reads 12 pixels further right, at u 228 instead of 216. Both
            // variants use v 12 and a 12 by 12 size.
            this.func_73729_b(this.field_146128_h, this.field_146129_i,
                    216 + (takeAll ? 12 : 0), 12, 12, 12);

            this.func_146119_b(mc, mouseX, mouseY);
            int textColor = 14737632;
            if (this.packedFGColour != 0) {
                textColor = this.packedFGColour;
            } else if (!this.field_146124_l) {
                textColor = 10526880;
            } else if (this.field_146123_n) {
                textColor = 16777120;
            }
            // Text sits (height - 8) / 2 pixels down, so a 12-high contour gives 2.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2,
                    this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
        }
    }

    /**
     * Checks count rather than the stack, so a component whose count was set to zero sends nothing
     * even while it still holds an item.
     */
    public void click() {
        if (itemComponent.getCount() > 0)
            BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketGivePlayerItemFromTool(itemComponent.getItem(), takeAll));
    }
}
