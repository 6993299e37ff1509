/*
 * Static holders for the mod's item instances, null until RegistrarWrapper.initItems assigns them.
 */
package su.selleria.borealisexpansion.registry;

import net.minecraft.item.Item;

public class ItemsR {
	public static Item MATERIAL;
	public static Item CRYSTAL;
	public static Item UPGRADE;
	public static Item SCANNER;
	public static Item SWORD;
	public static Item PICKAXE;
	public static Item AXE;
	public static Item SPADE;
	public static Item HOE;
}
