/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper): only what Borealis Expansion calls.
 * A message is written to bytes, read back into a new message and handled on the other side at once; a reply goes back
 * the same way. It reaches the server from the client's player (Minecraft's), and a client from the server player it
 * has joined; with no such connection it is dropped. */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

    private final String channelName;
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<>();
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<>();

    /** The messages registered, as "id: class -> side" (for the launcher's report). */
    public final List<String> messages = new ArrayList<>();

    public SimpleNetworkWrapper(String channelName) { this.channelName = channelName; }

    /** Registers the handler for messages of this type arriving on the given side. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        messages.add(discriminator + ": " + message.getSimpleName() + " -> " + side);
        try {
            (side == Side.SERVER ? serverHandlers : clientHandlers).put(message, (IMessageHandler<IMessage, IMessage>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Channel " + channelName + " can't make the handler " + handler, e);
        }
    }

    public void sendToServer(IMessage message) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && player.field_71174_a != null) handle(message, player.field_71174_a.server, Side.SERVER);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player.field_71135_a.client != null) handle(message, player.field_71135_a, Side.CLIENT);
    }

    private void handle(IMessage message, NetHandlerPlayServer connection, Side side) {
        // Found by class; the discriminator only goes to the report, while Forge sends it on the
        // wire.
        IMessageHandler<IMessage, IMessage> handler = (side == Side.SERVER ? serverHandlers : clientHandlers).get(message.getClass());
        if (handler == null) throw new IllegalStateException("Channel " + channelName + " has no " + side + " handler for " + message.getClass());
        // Runs at once on the sender's thread; Forge handles it later on the receiving side's
        // network thread.
        IMessage reply = handler.onMessage(transfer(message), new MessageContext(side == Side.SERVER ? connection : null, side));
        if (reply != null) {
            if (side == Side.SERVER) sendTo(reply, connection.field_147369_b);
            else sendToServer(reply);
        }
    }

    private static IMessage transfer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            return received;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("A message needs a public no-argument constructor: " + message.getClass(), e);
        }
    }
}
