/*
 * Provides a small confirm button that stays parked at -2000,-2000 until a GuiButtonTrash places
 * it beside itself and links itself through setButtonTrash. When click runs with that link in
 * place, it asks the server to remove the linked item component's item by sending
 * SPacketRemoveItemFromTool. reset parks the button again and drops the link, so later clicks send
 * nothing until a trash button links it again.
 */
package su.selleria.borealisexpansion.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketRemoveItemFromTool;
import su.selleria.borealisexpansion.gui.RenderUtil;

/**
 * It is used in conjunction with {@link GuiButtonTrash} to accept deletion of items from a tool
 */
public class GuiButtonAccept extends GuiButton {
    protected final ResourceLocation texture;
    /**
     * Set by GuiButtonTrash.click and cleared by reset; null means click has nothing to act on.
     */
    protected GuiButtonTrash buttonTrash;
    protected int xTexture;
    protected int yTexture;

    @SideOnly(Side.CLIENT)
    public GuiButtonAccept(int buttonId, ResourceLocation texture, int xTexture, int yTexture) {
        // Starts 12 by 12 with no text at -2000,-2000, far outside the normal GUI area.
        super(buttonId, -2000, -2000, 12, 12, "");
        this.texture = texture;
        this.xTexture = xTexture;
        this.yTexture = yTexture;
    }


    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (this.field_146125_m) {
            mc.func_110434_K().func_110577_a(this.texture);
            // Hover uses a half-open box: with field_146128_h at 100 and a width of 12, mouseX 111
            // counts and 112 does not.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            if (this.field_146123_n)
                RenderUtil.setColor(14474460);
            else GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, this.xTexture, this.yTexture, 12, 12);
        }
    }

    public void reset() {
        this.field_146128_h = -2000;
        this.field_146129_i = -2000;
        buttonTrash = null;
    }

    public GuiButtonTrash getButtonTrash() {
        return buttonTrash;
    }

    public void setButtonTrash(GuiButtonTrash buttonTrash) {
        this.buttonTrash = buttonTrash;
    }

    public void click() {
        if (buttonTrash != null && buttonTrash.getItemComponent() != null)
            BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketRemoveItemFromTool(buttonTrash.getItemComponent().getItem()));
    }
}
