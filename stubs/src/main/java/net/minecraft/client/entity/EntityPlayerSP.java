/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.entity.EntityPlayerSP): only what Borealis Expansion calls. The client's own player. */
package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {

    public NetHandlerPlayClient field_71174_a; // connection

    public EntityPlayerSP(World world, String name) { super(world, name); }
}
