/*
 * Item form of a block whose subtypes are told apart by metadata. The stack's damage value is used
 * as that metadata, and each subtype gets its own translation key named after its material.
 */
package su.selleria.borealisexpansion.block.itemblock;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.util.enums.EnumBlockMaterial;

public class ItemBlockMaterial extends ItemBlock {

	public ItemBlockMaterial(Block block) {
		super(block);
		// A maximum damage of zero plus subtypes lets the damage value carry the variant instead
		// of wear.
		func_77656_e(0);
		func_77627_a(true);
		func_77655_b(block.func_149739_a());
		func_77637_a(CreativeTab.BOREALIS);
	}

	/**
	 * The item damage passes through unchanged as block metadata, so stack damage 3 places the
	 * block state stored at meta 3.
	 */
	public int func_77647_b(int damage) {
		return damage;
	}

	public String func_77667_c(ItemStack stack) {
		// The key is the block's base key, a dot, then the material name that meta maps to.
		return func_77658_a() + "." + EnumBlockMaterial.getByMeta(stack.func_77960_j()).func_176610_l();
	}


}
