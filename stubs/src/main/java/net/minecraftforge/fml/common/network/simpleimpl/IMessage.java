/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.network.simpleimpl.IMessage): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {

    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
