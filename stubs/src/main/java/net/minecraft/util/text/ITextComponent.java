/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.text.ITextComponent): only what Borealis Expansion calls. */
package net.minecraft.util.text;

public interface ITextComponent {
}
