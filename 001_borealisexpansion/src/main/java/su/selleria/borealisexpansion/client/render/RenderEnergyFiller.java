/*
 * Draws the item held by an energy filler tile as a small spinning model centred on the block,
 * 0.48 up and at 0.4 scale. While the tile's progress is positive, each frame advances the spin
 * angle and writes it back to the tile. When the item is empty, the angle is reset to 90.
 */
package su.selleria.borealisexpansion.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;

public class RenderEnergyFiller extends TileEntitySpecialRenderer<TileBlockEntityEnergyFiller> {

	@Override
	public void func_192841_a(TileBlockEntityEnergyFiller tile, double x, double y, double z, float partialTick, int destroyStage, float alpha) {
		ItemStack renderItem = tile.getRenderItem();
		if(!renderItem.func_190926_b()) {
			float rotation = tile.getRotateAngleItem();
			if(tile.getProgress() > 0) {
				// The angle is stored on the tile so it carries across frames. Each frame adds 0.4
				// plus partialTick and wraps at 360, so 359.8 with partialTick 0.5 becomes 0.7.
				rotation = (rotation + 0.4F + partialTick) % 360;
				tile.setRotateAngleItem(rotation);
			}
			// Render rotating item above this blockEntity

			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5, y + 0.48,z + 0.5);
			GlStateManager.func_179139_a(0.4, 0.4, 0.4);
			// The stored angle is tripled when drawn, so the model turns three times as far as the
			// stored value.
			GlStateManager.func_179114_b(rotation * 3, 0.0F, 1.0F, 0.0F); // Rotate item
			Minecraft.func_71410_x().func_175599_af().func_181564_a(renderItem, ItemCameraTransforms.TransformType.FIXED);
			GlStateManager.func_179121_F();
		}
		else {
			// Resetting while empty means the next item starts from 90 degrees.
			tile.setRotateAngleItem(90);
		}
	}
}
