/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.event.FMLPostInitializationEvent): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
