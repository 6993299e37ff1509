/*
 * Item form of a crystal ore block with metadata subtypes. It sets up name and creative tab like
 * the other item blocks here and adds one fixed translated tooltip line to every stack.
 */
package su.selleria.borealisexpansion.block.itemblock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import su.selleria.borealisexpansion.creativetab.CreativeTab;

public class ItemBlockOreCrystal extends ItemBlock {

	public ItemBlockOreCrystal(Block block) {
		super(block);
		// With no durability and subtypes enabled, the damage value only selects the block
		// variant.
		func_77656_e(0);
		func_77627_a(true);
		func_77655_b(block.func_149739_a());
		func_77637_a(CreativeTab.BOREALIS);
	}

	/**
	 * The damage value is handed to the block unchanged as its metadata.
	 */
	public int func_77647_b(int damage) {
		return damage;
	}


	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// The same translated line is shown for every subtype, whatever the stack's metadata.
		tooltip.add(I18n.func_135052_a("tile.oreDarkCrystal.tip"));
	}
}
