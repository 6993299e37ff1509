/* Stand-in for Minecraft 1.12.2 (net.minecraft.world.gen.IChunkGenerator): only what Borealis Expansion calls (the type). */
package net.minecraft.world.gen;

/**
 * Empty here, unlike Minecraft's, which declares methods.
 */
public interface IChunkGenerator {
}
