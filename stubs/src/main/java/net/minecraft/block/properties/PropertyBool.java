/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.properties.PropertyBool): only what Borealis Expansion calls. */
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Two properties made with one name are unequal here, unlike in the game.
 */
public class PropertyBool extends PropertyHelper<Boolean> {

    private static final List<Boolean> VALUES = Arrays.asList(true, false);

    protected PropertyBool(String name) { super(name, Boolean.class); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

    @Override
    public Collection<Boolean> func_177700_c() { return VALUES; }

    @Override
    public String func_177702_a(Boolean value) { return value.toString(); }
}
