/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.properties.PropertyDirection): only what Borealis Expansion calls. */
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {

    protected PropertyDirection(String name, Collection<EnumFacing> values) { super(name, EnumFacing.class, values); }

    /**
     * The filter is a java.util.function Predicate here, where the game takes Guava's.
     */
    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        List<EnumFacing> values = new ArrayList<>();
        for (EnumFacing facing : EnumFacing.values()) if (filter.test(facing)) values.add(facing);
        return new PropertyDirection(name, values);
    }
}
