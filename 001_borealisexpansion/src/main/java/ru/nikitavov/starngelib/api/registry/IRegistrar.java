package ru.nikitavov.starngelib.api.registry;

import net.minecraft.creativetab.CreativeTabs;

/**
 * What the library needs to know about a mod that registers through it.
 */
public interface IRegistrar {

    String getModId();

    CreativeTabs getDefaultCreativeTab();
}
