/*
 * Player render layer that draws the ItemsR.SWORD item on the player model while one is in the
 * field_70462_a list but not in the main hand. It looks for the first non-empty matching stack and
 * applies a fixed translate, rotate and scale, adding an extra tilt when func_70093_af() is true.
 * It then renders a new sword stack with FIXED transforms and pops the matrix.
 */
package su.selleria.borealisexpansion.client.layer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import su.selleria.borealisexpansion.registry.ItemsR;

public class LayerSword implements LayerRenderer<EntityPlayer> {

    @Override
    public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (!stack.func_190926_b() && ItemStack.func_179545_c(stack, new ItemStack(ItemsR.SWORD))) {
                // Checked only after a match; when the main hand matches the sword, nothing is
                // drawn for this call.
                if (ItemStack.func_179545_c(player.func_184586_b(EnumHand.MAIN_HAND), new ItemStack(ItemsR.SWORD))) return;
                // The push is paired with the pop below, so these transforms don't carry into
                // later rendering.
                GlStateManager.func_179094_E();

                GlStateManager.func_179109_b(0.0F, 0.25F, 0.15F);

                // Only the axis direction counts for the rotation, so (0, 0, 20) turns 180 degrees
                // about the z axis.
                GlStateManager.func_179114_b(180F, 0F, 0F, 20F);

                GlStateManager.func_179152_a(0.85F, 0.85F, 0.85F);

                // When player.func_70093_af() is true, the sword is tilted 30 degrees about x and
                // shifted slightly down and back.
                if (player.func_70093_af()) {
                    GlStateManager.func_179114_b(-30F, 1F, 0F, 0F);
                    GlStateManager.func_179109_b(0F, -0.155F, 0.04F);
                }

                Minecraft.func_71410_x().func_175599_af().func_184392_a(new ItemStack(ItemsR.SWORD), player, ItemCameraTransforms.TransformType.FIXED, false);

                GlStateManager.func_179121_F();
                // Stops after the first match, so one sword is drawn even when the inventory holds
                // several.
                return;
            }
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
