/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.player.EntityPlayerMP): only what Borealis Expansion calls. A player on the server. */
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public final PlayerInteractionManager field_71134_c; // interactionManager
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this); // connection

    public EntityPlayerMP(World world, String name) {
        super(world, name);
        field_71134_c = new PlayerInteractionManager(world);
        field_71134_c.field_73090_b = this;
    }
}
