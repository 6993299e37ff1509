/*
 * Holds one sharpening step: its level, the input item the step needs, the chance and the
 * sharpening item. writeToNBT records the level in an item's tag, so later lookups know which step
 * comes next.
 */
package su.selleria.borealisexpansion.core.grindstone;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.util.itemstackutil.NBTTagCompoundHelper;

public class BaseSharpening {

	protected final ItemStack sharpeningItemStack;
	protected final int level;
	protected final ItemStack input;
	protected final int chance;

	public BaseSharpening(ItemStack sharpeningItemStack, ItemStack input, int level, int chance) {
		this.sharpeningItemStack = sharpeningItemStack;
		this.level = level;
		this.input = input;
		this.chance = chance;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound compound){
		// "accurate" equals SharpeningNbtTags.tagSharpening, the compound BaseSharpeningType reads
		// this level back from.
		NBTTagCompoundHelper.getOrCreateCompoundTag(compound, "accurate").func_74768_a("level", this.level);
		return compound;
	}

	public int getLevel() {
		return level;
	}

	public ItemStack getInput() {
		return input;
	}

	public int getChance() {
		return chance;
	}

	public ItemStack getSharpeningItemStack() {
		return sharpeningItemStack;
	}
}
