/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.event.FMLLoadCompleteEvent): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.event;

public class FMLLoadCompleteEvent {
}
