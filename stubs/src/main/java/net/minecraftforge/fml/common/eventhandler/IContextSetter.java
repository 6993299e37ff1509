/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.eventhandler.IContextSetter): only what Borealis Expansion needs.
 * Marks events whose listeners run with their own mod as the active mod (so registry names get its id). */
package net.minecraftforge.fml.common.eventhandler;

public interface IContextSetter {
}
