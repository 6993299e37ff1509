/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.Minecraft): only what Borealis Expansion calls. The client; player is null until one joins. */
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g; // player
    public GuiIngame field_71456_v = new GuiIngame(); // ingameGUI

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** The stand-in's log-in: this client's player joins the server as that server player. */
    public void joinServer(EntityPlayerSP player, EntityPlayerMP serverPlayer) {
        field_71439_g = player;
        player.field_71174_a = new NetHandlerPlayClient(serverPlayer.field_71135_a);
        serverPlayer.field_71135_a.client = player;
    }

    public GuiScreen field_71462_r; // currentScreen
    public FontRenderer field_71466_p = new FontRenderer(); // fontRenderer
}
