/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.entity.RenderPlayer, with RenderLivingBase's layers): only
 * what Borealis Expansion calls. The layers drawn over the player; nothing is drawn. */
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public class RenderPlayer {

    /** layerRenderers (protected in the game; open here so that the layers can be seen). */
    public final List<LayerRenderer<?>> field_177097_h = new ArrayList<>();

    /** addLayer */
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) { return field_177097_h.add(layer); }
}
