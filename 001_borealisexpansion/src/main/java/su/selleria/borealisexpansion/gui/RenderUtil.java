package su.selleria.borealisexpansion.gui;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderUtil {

    /**
     * Tints what is drawn next with the colour given as 0xRRGGBB
     */
    public static void setColor(int color) {
        // Each channel is masked to 0..255 and scaled to 0..1, and alpha is always opaque. For
        // example, 0xFF8000 gives 1.0, about 0.502 and 0.0.
        GlStateManager.func_179131_c((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
    }
}
