/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.block.model.ItemCameraTransforms): only what Borealis Expansion calls. */
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {

    public enum TransformType {
        FIXED
    }
}
