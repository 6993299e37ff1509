package su.selleria.borealisexpansion.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Кастомная кнопка для {@link su.selleria.borealisexpansion.gui.GuiGrindstone}
 */
@SideOnly(Side.CLIENT)
public class GuiButtonGrindstone extends GuiButton {
    /**
     * Sprite sheet of the grindstone screen; the button frames are read from it at u=206.
     */
    private static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("borealisexpansion", "textures/gui/container/grindstone.png");

    /**
     * Конструктор для кастомных кнопок, с заданным "стилем"
     *
     * @param buttonId   id кнопки
     * @param x          Координата x на экране
     * @param y          Координата y на экране
     * @param widthIn    ширина кнопки
     * @param heightIn   высота кнопки
     * @param buttonText текст на кнопке
     */
    public GuiButtonGrindstone(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }

    /**
     * Отрисовка кнопки
     *
     * @param mc Объект {@link Minecraft}
     * @param mouseX Текущая координата мыши по x
     * @param mouseY Текущая координата мыши по y
     * @param partialTicks доля текущего тика для интерполяции
     */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // When this flag is off nothing is drawn and the hover flag keeps its old value.
        if (this.field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Hover is recomputed every frame; the right and bottom edges count as outside.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int hoverState = this.func_146114_a(this.field_146123_n);
            // The frame is always 44x10 whatever size was passed in; each hover state moves 10 px
            // down, so state 2 reads v=20.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 206, hoverState * 10, 44, 10);
            this.func_146119_b(mc, mouseX, mouseY);
            int textColor = 14737632;
            // A packed colour of 0 counts as unset, so black cannot be forced through it.
            if (packedFGColour != 0) {
                textColor = packedFGColour;
            } else if (!this.field_146124_l) {
                textColor = 10526880;
            } else if (this.field_146123_n) {
                textColor = 16777120;
            }

            // The text sits 9 px right of the middle; the vertical offset assumes a 9 px line, so
            // a 10 px button gives (10 - 9) / 2 = 0.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + 9 + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 9) / 2, textColor);
        }
    }
}
