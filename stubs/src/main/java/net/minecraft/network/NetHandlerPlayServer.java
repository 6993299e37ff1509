/* Stand-in for Minecraft 1.12.2 (net.minecraft.network.NetHandlerPlayServer): only what Borealis Expansion calls.
 * A server player's connection; its client end is the client's player once one has joined (Minecraft.joinServer). */
package net.minecraft.network;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {

    public final EntityPlayerMP field_147369_b; // player
    /**
     * No such field in Minecraft.
     */
    public EntityPlayerSP client;

    public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }
}
