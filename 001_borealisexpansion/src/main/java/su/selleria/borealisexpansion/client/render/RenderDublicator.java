/*
 * Draws a duplicator tile's render item floating and spinning above the block. While creation is
 * in progress, the angle and height come from world time and are stored back on the tile.
 * Otherwise the stored values are reused, and an empty item resets them to 90 degrees and zero.
 */
package su.selleria.borealisexpansion.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;

public class RenderDublicator extends TileEntitySpecialRenderer<TileBlockEntityDublicator> {

    @Override
    public void func_192841_a(TileBlockEntityDublicator tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

        ItemStack renderItem = tile.getRenderItem();

        if (!renderItem.func_190926_b()) {
            float angle = tile.getRotateAngleItem();
            float height = tile.getHeightItem();

            if (tile.getProcessCreation() > 0) {
                angle = (func_178459_a().func_82737_E() + partialTicks) % 360;
                tile.setRotateAngleItem(angle);
                // The bob height is a triangle wave over 40 ticks, scaled into 0 to 0.04. For
                // example, time 10 gives |10 - 20| / 500 = 0.02.
                height = (Math.abs((func_178459_a().func_82737_E() + partialTicks) % 40 - 20) / 500);
                tile.setHeightItem(height);
            }

            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(x + .5, y + height + .54, z + .5);
            GlStateManager.func_179139_a(0.4, 0.4, 0.4);
            // The angle stays below 360, so multiplying by 3 gives one full turn every 120 ticks.
            GlStateManager.func_179114_b(angle * 3, 0f, 1f, 0f);

            Minecraft.func_71410_x().func_175599_af().func_181564_a(renderItem, ItemCameraTransforms.TransformType.FIXED);

            GlStateManager.func_179121_F();
        } else {
            tile.setRotateAngleItem(90.0F);
            tile.setHeightItem(0);
        }
    }
}
