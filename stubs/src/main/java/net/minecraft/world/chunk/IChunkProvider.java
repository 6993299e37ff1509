/* Stand-in for Minecraft 1.12.2 (net.minecraft.world.chunk.IChunkProvider): only what Borealis Expansion calls (the type). */
package net.minecraft.world.chunk;

/**
 * Empty here, unlike Minecraft's, which declares methods.
 */
public interface IChunkProvider {
}
