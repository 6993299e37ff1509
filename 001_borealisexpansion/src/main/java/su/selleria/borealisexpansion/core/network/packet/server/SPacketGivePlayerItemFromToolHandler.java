/*
 * Handles the take-item request on the server. It checks that func_184102_h is present, then
 * queues the work through it. When the work runs, it calls ContainerTool.givePlayerItemFromTool
 * only if the sender's field_71070_bA is still a ContainerTool.
 */
package su.selleria.borealisexpansion.core.network.packet.server;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import su.selleria.borealisexpansion.container.ContainerTool;

public class SPacketGivePlayerItemFromToolHandler implements IMessageHandler<SPacketGivePlayerItemFromTool, IMessage> {
    @Override
    public IMessage onMessage(SPacketGivePlayerItemFromTool message, MessageContext ctx) {

        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

        // Without this check the scheduling call below would be made on null; the message is then
        // dropped with no reply.
        if (player.func_184102_h() == null) {
            return null;
        }

        player.func_184102_h().func_152344_a(() -> {
            // The container is checked when the queued task runs rather than when the message
            // arrives. A player who closed the tool GUI in between therefore gets nothing.
            if (player.field_71070_bA instanceof ContainerTool) {
                ContainerTool containerTool = (ContainerTool) player.field_71070_bA;
                containerTool.givePlayerItemFromTool(player, message.getItemStack(), message.isTakeAll());
            }
        });

        return null;
    }
}
