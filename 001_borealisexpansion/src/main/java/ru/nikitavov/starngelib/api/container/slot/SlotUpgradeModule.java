/*
 * Single-item slot for upgrade modules: a stack is accepted only when its item is an ItemUpgrade
 * registered under the slot's mod id and the upgrade type it reports for that stack is one of the
 * types passed in.
 */
package ru.nikitavov.starngelib.api.container.slot;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.item.ItemUpgrade;

public class SlotUpgradeModule extends SlotItemHandler {
	
	private final String modId;
	private final List<UpgradeType> upgradeTypes;
	
	public SlotUpgradeModule(IItemHandler itemHandler, int index, int xPosition, int yPosition, String modId, UpgradeType[] upgradeTypes) {
		super(itemHandler, index, xPosition, yPosition);
		this.modId = modId;
		// Arrays.asList wraps the given array rather than copying it, so later writes to that
		// array change which types pass.
		this.upgradeTypes = Arrays.asList(upgradeTypes);
	}
	
	@Override
	public int func_178170_b(@Nonnull ItemStack stack) {
		return 1;
	}
	
	@Override
	public int func_75219_a() {
		return 1;
	}
	
	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		if (stack.func_77973_b() instanceof ItemUpgrade && ((ItemUpgrade) stack.func_77973_b()).getModId().equals(modId))
			return this.upgradeTypes.contains(((ItemUpgrade) stack.func_77973_b()).getType(stack));
		return false;
	}
}
