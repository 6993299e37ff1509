/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer): only what Borealis Expansion calls. */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {

    protected TileEntityRendererDispatcher field_147501_a; // rendererDispatcher

    /** render */
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

    /** setRendererDispatcher */
    public void func_147497_a(TileEntityRendererDispatcher rendererDispatcher) { this.field_147501_a = rendererDispatcher; }

    /** getWorld */
    protected World func_178459_a() { return field_147501_a.field_147550_f; }
}
