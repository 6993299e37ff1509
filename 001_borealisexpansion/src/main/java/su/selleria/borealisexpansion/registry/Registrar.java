/*
 * A single shared registrar that gives the library the mod id "borealisexpansion" and the default
 * creative tab, CreativeTab.BOREALIS.
 */
package su.selleria.borealisexpansion.registry;

import net.minecraft.creativetab.CreativeTabs;

import ru.nikitavov.starngelib.api.registry.IRegistrar;

import su.selleria.borealisexpansion.creativetab.CreativeTab;

public class Registrar implements IRegistrar {

	public static final Registrar INSTANCE = new Registrar();

	@Override
	public String getModId() {
		return "borealisexpansion";
	}

	public CreativeTabs getDefaultCreativeTab() {
		return CreativeTab.BOREALIS;
	}

}
