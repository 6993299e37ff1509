/*
 * Creates the mod's one network channel and registers the grindstone message on it.
 */
package su.selleria.borealisexpansion.core.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import su.selleria.borealisexpansion.core.network.packet.server.SPacketGrindstone;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGrindstoneHandler;

public final class BorealisExpansionPacketHandler {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("BorealisExpansion");
    private static int id = 0;

    public static void init() {
        // The post-increment gives this message id 0, and Side.SERVER makes the handler run where
        // the server receives the message.
        INSTANCE.registerMessage(SPacketGrindstoneHandler.class, SPacketGrindstone.class, id++, Side.SERVER);

    }

}
