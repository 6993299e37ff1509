/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.util.ITooltipFlag): only what Borealis Expansion calls (so far, the type). */
package net.minecraft.client.util;

public interface ITooltipFlag {
}
