/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.RenderItem): only what Borealis Expansion calls. Nothing is drawn. */
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class RenderItem {

    /** renderItem */
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {}

    /** renderItem, as held by an entity */
    public void func_184392_a(ItemStack stack, EntityLivingBase entity, ItemCameraTransforms.TransformType transform, boolean leftHanded) {}
}
