/*
 * Handles the count-update message on the client by queuing work through func_152344_a instead of
 * acting on the network thread. The queued work touches the screen only when field_71070_bA is a
 * ContainerTool and field_71462_r is a GuiTool. It then hands the message's stack and count to
 * GuiTool.changeCountForItem.
 */
package su.selleria.borealisexpansion.core.network.packet.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.borealisexpansion.container.ContainerTool;
import su.selleria.borealisexpansion.gui.GuiTool;

public class CPacketUpdateCountItemInGuiHandler implements IMessageHandler<CPacketUpdateCountItemInGui, IMessage> {

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(final CPacketUpdateCountItemInGui message, final MessageContext ctx) {

        // A copy arriving on the server side is ignored, so only a client ever reaches the GUI
        // code below.
        if(ctx.side == Side.SERVER) {
            return null;
        }

        Minecraft.func_71410_x().func_152344_a(() -> {
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

            // Both checks are needed. The container check drops updates when a different container
            // is open, and the cast of field_71462_r is only done after its own instanceof test.
            if(!(player.field_71070_bA instanceof ContainerTool)) {
                return;
            }

            if(Minecraft.func_71410_x().field_71462_r instanceof GuiTool) {
                GuiTool guiTool = (GuiTool) Minecraft.func_71410_x().field_71462_r;
                guiTool.changeCountForItem(message.getItem(), message.getCount());
            }
        });

        // Returning null sends no reply message back.
        return null;
    }
}
