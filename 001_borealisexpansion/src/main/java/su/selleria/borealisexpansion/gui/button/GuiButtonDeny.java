package su.selleria.borealisexpansion.gui.button;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * It is used in conjunction with {@link GuiButtonTrash} to cancel the deletion of items from the tool
 */
@SideOnly(Side.CLIENT)
public class GuiButtonDeny extends GuiButtonAccept {
    public GuiButtonDeny(int buttonId, ResourceLocation texture, int xTexture, int yTexture) {
            super(buttonId, texture, xTexture, yTexture);
    }

    @Override
    public void click() {
        // This only cancels the pending removal locally, and no packet is sent. It does nothing
        // when not bound to a trash button.
        if (buttonTrash != null) {
            buttonTrash.reset();
        }
    }
}
