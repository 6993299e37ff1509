/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.FMLCommonHandler): only what Borealis Expansion calls.
 * The side is the physical one the game runs as; the launcher sets it. */
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private Side side = Side.SERVER;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return side; }

    public void setSide(Side side) { this.side = side; }
}
