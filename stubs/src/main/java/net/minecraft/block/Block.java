/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.Block): only what Borealis Expansion calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Block {

    protected final Material field_149764_J;
    private String unlocalizedName;
    private ResourceLocation registryName;

    public Block(Material material) { this.field_149764_J = material; }

    public final Block setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

    public final Block setRegistryName(String modId, String name) { return setRegistryName(new ResourceLocation(modId, name)); }

    public final Block setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    @Override
    public String toString() { return "Block{" + registryName + "}"; }
}
