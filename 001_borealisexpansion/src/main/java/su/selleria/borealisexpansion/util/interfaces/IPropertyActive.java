package su.selleria.borealisexpansion.util.interfaces;

import net.minecraft.block.properties.PropertyBool;

/**
 * An interface for implementing property Active
 */
public interface IPropertyActive {
    /**
     * One boolean property instance, named "active", shared by every implementing block.
     */
    PropertyBool ACTIVE = PropertyBool.func_177716_a("active");
}
