/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.Minecraft): only what Borealis Expansion calls. The client; player is null until one joins. */
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g; // player
    public GuiIngame field_71456_v = new GuiIngame(); // ingameGUI

    public static Minecraft func_71410_x() { return INSTANCE; }
}
