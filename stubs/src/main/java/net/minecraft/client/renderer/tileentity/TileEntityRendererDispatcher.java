/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher): only what Borealis Expansion calls.
 * The special renderers by tile entity class, and the client's world they render in. */
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityRendererDispatcher {

    public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher(); // instance
    /**
     * Starts empty here; the game's dispatcher holds the vanilla renderers.
     */
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<>(); // renderers
    public World field_147550_f; // world
}
