/* Stand-in for Minecraft 1.12.2 (net.minecraft.block.properties.PropertyEnum): only what Borealis Expansion calls. */
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {

    private final List<T> allowedValues = new ArrayList<>();

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        // Unlike the game, which throws when two values share a name, this stub keeps every value
        // given.
        this.allowedValues.addAll(allowedValues);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public Collection<T> func_177700_c() { return allowedValues; }

    @Override
    public String func_177702_a(T value) { return value.func_176610_l(); }
}
