/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.network.NetHandlerPlayClient): only what Borealis Expansion calls.
 * The client's connection, joined to its server player's. */
package net.minecraft.client.network;

import net.minecraft.network.NetHandlerPlayServer;

public class NetHandlerPlayClient {

    public final NetHandlerPlayServer server;

    public NetHandlerPlayClient(NetHandlerPlayServer server) { this.server = server; }
}
