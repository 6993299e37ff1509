/*
 * Shared facing property for blocks, limited to the four horizontal directions, so it never holds
 * up or down.
 */
package su.selleria.borealisexpansion.util.interfaces;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

/**
 * An interface for implementing property Direction
 */
public interface IPropertyFacing {
    PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
}
