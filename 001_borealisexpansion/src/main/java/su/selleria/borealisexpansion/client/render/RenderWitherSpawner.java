/*
 * Draws the wither spawner block's contents each frame: a fixed decorative scene of soul sand,
 * wither skulls and nether stars, then one part picked by the tile's progress value. Everything
 * sits inside one outer saved transform that is centred on the block, scaled to 0.4 and turned to
 * the block's facing. Every later offset is therefore in that scaled, rotated frame. In turn, the
 * progress ranges show a growing soul sand base, skulls on top of it, the tile's wither entity,
 * and finally a floating nether star.
 */
package su.selleria.borealisexpansion.client.render;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.util.EnumFacing;

import su.selleria.borealisexpansion.gui.RenderUtil;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;

public class RenderWitherSpawner extends TileEntitySpecialRenderer<TileBlockEntityWitherSpawner> {

	@Override
	public void func_192841_a(TileBlockEntityWitherSpawner te, double x, double y, double z, float partialTick,
							  int destroyStage, float alpha) {
		int progress = te.getProgress();
		// The facing is read from the live block state at the tile's position each frame, so the
		// scene follows any change to that property.
		IBlockState blockState = te.func_145831_w().func_180495_p(te.func_174877_v());
		EnumFacing facing = blockState.func_177229_b(IPropertyFacing.FACING);
		Minecraft mc = Minecraft.func_71410_x();
		RenderItem renderItem = mc.func_175599_af();
		double scale = 0.4;

		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5, y + 0.23, z + 0.5);
		GlStateManager.func_179139_a(scale, scale, scale);
		// North, or any other facing, falls through with no rotation. South turns 180 degrees,
		// east -90 and west 90 about the vertical axis.
		if (facing.equals(EnumFacing.SOUTH))
			GlStateManager.func_179114_b(180, 0.0F, 1.0F, 0.0F); // Rotate to block facing
		else if(facing.equals(EnumFacing.EAST))
			GlStateManager.func_179114_b(-90, 0.0F, 1.0F, 0.0F); // Rotate to block facing
		else if(facing.equals(EnumFacing.WEST))
			GlStateManager.func_179114_b(90, 0.0F, 1.0F, 0.0F); // Rotate to block facing

		// First pile, at +1,+1 in scaled units and 0.7 of the outer scale. Each temporary item
		// rotation is undone by its opposite straight after, so later offsets stay on the pile's
		// axes.
		GlStateManager.func_179094_E();
		GlStateManager.func_179139_a(0.7, 0.7, 0.7);
		GlStateManager.func_179137_b(1.0, -0.125, 1.0);
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);

		GlStateManager.func_179137_b(0.0, 0.0, -0.65);
		GlStateManager.func_179114_b(15, 0.0F, 1.0F, 0.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179114_b(-15, 0.0F, 1.0F, 0.0F); // Rotate item
		GlStateManager.func_179137_b(0.0, 0.5, 0.35);
		GlStateManager.func_179114_b(-15, 0.0F, 1.0F, 0.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179114_b(15, 0.0F, 1.0F, 0.0F); // Rotate item

		GlStateManager.func_179137_b(-0.6, -0.4, 0.3);
		GlStateManager.func_179114_b(35, 0.0F, 0.0F, 1.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);

		// Skulls in this nested frame are half size and placed relative to the last sand block.
		// This frame and the pile's frame are both restored by the two consecutive restores that
		// close this group.
		GlStateManager.func_179094_E();
		GlStateManager.func_179114_b(35, 0.0F, 0.0F, -1.0F); // Rotate item
		GlStateManager.func_179137_b(0.6, 0.78, -0.25);
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		GlStateManager.func_179114_b(45, 0.0F, 1.0F, 0.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);

		GlStateManager.func_179114_b(-45, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179137_b(-1.0, -2.02, -0.5);
		GlStateManager.func_179114_b(90, 0.0F, 0.0F, 1.0F);  // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179114_b(90, 0.0F, 0.0F, 1.0F);  // Rotate item
		GlStateManager.func_179137_b(1.5, 0.0, 1.0);
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179121_F();
		GlStateManager.func_179121_F();

		// Second pile, at the -1,-1 corner. Its inner saved frame stops the tilted skulls inside
		// it from moving the last two skulls of the group.
		GlStateManager.func_179094_E();
		GlStateManager.func_179139_a(0.7, 0.7, 0.7);
		GlStateManager.func_179137_b(-1.0, -0.125, -1.0);

		GlStateManager.func_179094_E();
		GlStateManager.func_179114_b(15, 0.0F, 1.0F, 0.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		GlStateManager.func_179137_b(0.85, -0.25, 0.0);
		GlStateManager.func_179114_b(10, 0.0F, 1.0F, 0.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179137_b(0.0, 0.51, 0.0);
		GlStateManager.func_179114_b(-15, 0.0F, 1.0F, 0.0F); // Rotate item
		GlStateManager.func_179114_b(90, 0.0F, 0.0F, 1.0F);  // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179137_b(0.55, 0.2, 0.0);
		GlStateManager.func_179114_b(-15, 0.0F, 0.0F, 1.0F);  // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179121_F();

		GlStateManager.func_179137_b(-0.1, 0.4, 0.0);
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);

		GlStateManager.func_179137_b(0.0, -1.0, 1.0);
		GlStateManager.func_179114_b(95, 0.0F, 1.0F, 0.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179121_F();

		// Third pile, at the -1,+1 corner: one sand block, then five nether stars stacked 0.05
		// apart along the tilted axis. Each star after the first is turned a further 18, 28, 11
		// and 35 degrees to fan them out.
		GlStateManager.func_179094_E();
		GlStateManager.func_179139_a(0.7, 0.7, 0.7);
		GlStateManager.func_179137_b(-1.0, -0.125, 1.0);

		GlStateManager.func_179114_b(-18, 0.0F, 1.0F, 0.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179114_b(18, 0.0F, 1.0F, 0.0F); // Rotate item
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		GlStateManager.func_179114_b(90, 1.0F, 0.0F, 0.0F); // Rotate item

		GlStateManager.func_179137_b(0.0, 0.0, -0.55);
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.NETHER_STAR, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179137_b(0.0, 0.0, -0.05);
		GlStateManager.func_179114_b(18, 0.0F, 0.0F, 1.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.NETHER_STAR, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179137_b(0.0, 0.0, -0.05);
		GlStateManager.func_179114_b(28, 0.0F, 0.0F, 1.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.NETHER_STAR, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179137_b(0.0, 0.0, -0.05);
		GlStateManager.func_179114_b(11, 0.0F, 0.0F, 1.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.NETHER_STAR, ItemCameraTransforms.TransformType.FIXED);
		GlStateManager.func_179137_b(0.0, 0.0, -0.05);
		GlStateManager.func_179114_b(35, 0.0F, 0.0F, 1.0F); // Rotate item
		renderItem.func_181564_a(TileBlockEntityWitherSpawner.NETHER_STAR, ItemCameraTransforms.TransformType.FIXED);

		GlStateManager.func_179121_F();

		// Bottom stage adds one soul sand block per 30 progress. One is drawn above 0, a second
		// stacked 0.5 higher above 30, a third beside it at +0.5 above 60, and a fourth above 90,
		// so progress 75 draws three. At exactly 185 only the decoration is drawn.
		if (progress > 0 && progress < 185) {
			// This -0.1 shift is applied outside the saved frame below, so it stays in effect. It
			// also moves the skulls of the top stage, which overlaps this stage from 121 to 184.
			GlStateManager.func_179137_b(0.0, 0.0, -0.1);
			GlStateManager.func_179094_E(); // Bottom
			renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
			if (progress > 30) {
				GlStateManager.func_179137_b(0.0, 0.5, 0.0);
				renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
			}

			if (progress > 60) {
				GlStateManager.func_179137_b(0.5, 0.0, 0.0);
				renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
			}
			if (progress > 90) {
				// Coming after the earlier +0.5, this -1.0 puts the fourth block 0.5 to the other
				// side of the stacked column, giving a T of four blocks.
				GlStateManager.func_179109_b(-1.0F, 0.0F, 0.0F);
				renderItem.func_181564_a(TileBlockEntityWitherSpawner.SOUL_SAND, ItemCameraTransforms.TransformType.FIXED);
			}

			GlStateManager.func_179121_F();
		}

		// Top stage draws skulls 0.88 up at 0.55 size: one above 120, a left one above 150 and a
		// right one above 180. The left skull's -0.9 shift and turn are kept in their own saved
		// frame. The right skull's shift is undone only by the restore that closes this stage.
		if (progress > 120 && progress < 185) {
			GlStateManager.func_179094_E(); // Top
			GlStateManager.func_179137_b(0.0, 0.88, 0.0);
			GlStateManager.func_179139_a(0.55, 0.55, 0.55);
			renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
			if (progress > 150) {
				GlStateManager.func_179094_E();
				GlStateManager.func_179137_b(-0.9, 0.0, 0.0);
				GlStateManager.func_179114_b(-20, 0.0F, 1.0F, 0.0F); // Rotate item
				renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
				GlStateManager.func_179121_F();
			}
			if (progress > 180) {
				GlStateManager.func_179137_b(0.9, 0.0, 0.0);
				GlStateManager.func_179114_b(20, 0.0F, 1.0F, 0.0F); // Rotate item
				renderItem.func_181564_a(TileBlockEntityWitherSpawner.WITHER_SKULL, ItemCameraTransforms.TransformType.FIXED);
			}

			GlStateManager.func_179121_F();
		}

		// Wither stage shifts down 0.2, turns 180 degrees and scales by another 0.4 before drawing
		// the tile's wither entity. It is tinted when progress % 10 is 0 to 3, so 191 is tinted
		// and 197 is not. These offsets have no saved frame of their own; the final restore
		// removes them, and the star stage can't run in the same frame.
		if(progress > 185 && progress <= 260){
			if (progress % 10 <= 3) RenderUtil.setColor(0xE67070);


			EntityWither renderWither = te.getRenderWither();

			GlStateManager.func_179137_b(0.0, -0.2, 0.0);
			GlStateManager.func_179114_b(180, 0.0F, 1.0F, 0.0F);

			GlStateManager.func_179139_a(scale, scale, scale);

			mc.func_175598_ae().func_188391_a(renderWither, 0,0,0, 0.0F, 0.0F, false);
			// Resets the colour to white so the tint does not carry into later draws.
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

		}

		if (progress > 260) {
			// The star spins with a tick count plus partialTick, taken mod 360. It bobs on a
			// triangle wave: rotation % 40 minus 20, made absolute and divided by 500, ranges from
			// 0 to 0.04. For example, rotation 5 gives |5-20|/500 = 0.03, so the star sits 0.73
			// up.
			float rotation = (func_178459_a().func_82737_E() + partialTick) % 360;
			float height = (rotation) % 40 - 20;
			height = Math.abs(height) / 500;
			//Render Nether Star
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(0.0, height + 0.7, 0.0);
			GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
			GlStateManager.func_179114_b(rotation * 3, 0.0F, 1.0F, 0.0F); // Rotate item
			mc.func_175599_af().func_181564_a(TileBlockEntityWitherSpawner.NETHER_STAR, ItemCameraTransforms.TransformType.FIXED);
			GlStateManager.func_179121_F();
		}

		// Restores the frame saved at the start, which also discards any offsets the progress
		// stages left unrestored.
		GlStateManager.func_179121_F();
	}
}
