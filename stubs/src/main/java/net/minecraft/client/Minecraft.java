/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.Minecraft): only what Borealis Expansion calls. The client; player is null until one joins. */
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g; // player
    public GuiIngame field_71456_v = new GuiIngame(); // ingameGUI

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** addScheduledTask: the stand-in runs the task on the calling thread at once. */
    public void func_152344_a(Runnable task) { task.run(); }

    /** The stand-in's log-in: this client's player joins the server as that server player. */
    public void joinServer(EntityPlayerSP player, EntityPlayerMP serverPlayer) {
        field_71439_g = player;
        player.field_71174_a = new NetHandlerPlayClient(serverPlayer.field_71135_a);
        serverPlayer.field_71135_a.client = player;
        field_71442_b = new PlayerControllerMP(this, player.field_71174_a);
        TileEntityRendererDispatcher.field_147556_a.field_147550_f = player.field_70170_p;
    }

    public GuiScreen field_71462_r; // currentScreen
    public FontRenderer field_71466_p = new FontRenderer(); // fontRenderer
    public PlayerControllerMP field_71442_b; // playerController
    public int field_71443_c = 854; // displayWidth
    public int field_71440_d = 480; // displayHeight
    private final TextureManager renderEngine = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager();

    /** displayGuiScreen: the open screen is closed and this one (or none) shown, at GUI scale 2. */
    public void func_147108_a(GuiScreen screen) {
        // The game may put the main menu or death screen in place of a null screen; here null just
        // leaves none open.
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
    }

    /** getTextureManager */
    public TextureManager func_110434_K() { return renderEngine; }

    /** getRenderItem */
    public RenderItem func_175599_af() { return renderItem; }

    /** getRenderManager */
    public RenderManager func_175598_ae() { return renderManager; }
}
