/* Stand-in for Forge 1.12.2 (net.minecraftforge.common.MinecraftForge): only what Borealis Expansion calls. */
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();
}
