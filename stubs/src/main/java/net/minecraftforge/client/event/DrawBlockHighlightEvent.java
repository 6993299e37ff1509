/* Stand-in for Forge 1.12.2 (net.minecraftforge.client.event.DrawBlockHighlightEvent): only what Borealis Expansion calls.
 * Posted on the client each frame the outline of the block looked at is drawn. */
package net.minecraftforge.client.event;

import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Not cancelable here, unlike Forge.
 */
public class DrawBlockHighlightEvent extends Event {

    private final RayTraceResult target;

    public DrawBlockHighlightEvent(RayTraceResult target) { this.target = target; }

    public RayTraceResult getTarget() { return target; }
}
