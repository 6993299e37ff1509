/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {

    REPLY onMessage(REQ message, MessageContext ctx);
}
