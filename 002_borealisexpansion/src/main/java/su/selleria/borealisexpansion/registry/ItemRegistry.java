/*
 * Holds the mod's item instances as static finals, created on first class load; the washing
 * recipes turn MATERIAL metadata 4 and 5 into 0 and 1.
 */
package su.selleria.borealisexpansion.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

import su.selleria.borealisexpansion.item.ItemCrystal;
import su.selleria.borealisexpansion.item.ItemCustomSword;
import su.selleria.borealisexpansion.item.ItemMaterial;
import su.selleria.borealisexpansion.item.ItemScanner;
import su.selleria.borealisexpansion.item.ItemUpgrade;

public class ItemRegistry {

	/**
	 * Starts empty, and nothing in this class adds to it.
	 */
	public static List<Item> ITEMS = new ArrayList<>();

	/*ITEMS*/
	public static final Item MATERIAL = new ItemMaterial();
	public static final Item CRYSTAL = new ItemCrystal();
	public static final Item UPGRADE = new ItemUpgrade();
	public static final Item SCANNER = new ItemScanner();

	/*WEAPONS*/
	public static final Item SWORD = new ItemCustomSword();
}
