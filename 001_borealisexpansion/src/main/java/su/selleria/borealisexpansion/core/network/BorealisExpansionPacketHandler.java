/*
 * Creates the mod's network channel and registers its four message types: three handled on the
 * server and one on the client.
 */
package su.selleria.borealisexpansion.core.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import su.selleria.borealisexpansion.core.network.packet.client.CPacketUpdateCountItemInGui;
import su.selleria.borealisexpansion.core.network.packet.client.CPacketUpdateCountItemInGuiHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGivePlayerItemFromTool;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGivePlayerItemFromToolHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGrindstone;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGrindstoneHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketRemoveItemFromTool;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketRemoveItemFromToolHandler;

public final class BorealisExpansionPacketHandler
{
    /**
     * Общий канал, который будет использоваться для передачи данных
     */
    public final static SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("BorealisExpansion");
    /**
     * Уникальные идентификаторы
     */
    private static int id;
    /**
     * Discriminators come from id in call order, giving 0, 1 and 2 to the server-bound messages
     * and 3 to the client one. Both sides must register in this same order, so new messages belong
     * at the end. id is never reset, so a second call would hand out 4 and upward.
     */
    public static void init() {
        INSTANCE.registerMessage(SPacketGrindstoneHandler.class, SPacketGrindstone.class, id++, Side.SERVER);
        INSTANCE.registerMessage(SPacketGivePlayerItemFromToolHandler.class, SPacketGivePlayerItemFromTool.class, id++, Side.SERVER);
        INSTANCE.registerMessage(SPacketRemoveItemFromToolHandler.class, SPacketRemoveItemFromTool.class, id++, Side.SERVER);

        // Side.CLIENT means this handler runs on the client, for messages the server sends.
        INSTANCE.registerMessage(CPacketUpdateCountItemInGuiHandler.class, CPacketUpdateCountItemInGui.class, id++, Side.CLIENT);
    }
}
