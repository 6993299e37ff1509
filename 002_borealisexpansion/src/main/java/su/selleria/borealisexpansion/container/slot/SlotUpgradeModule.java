package su.selleria.borealisexpansion.container.slot;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import su.selleria.borealisexpansion.item.ItemUpgrade;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class SlotUpgradeModule extends SlotItemHandler {
	
	private final List<EnumUpgradeType> upgradeTypes;
	
	public SlotUpgradeModule(IItemHandler itemHandler, int index, int xPosition, int yPosition, EnumUpgradeType[] upgradeTypes) {
		super(itemHandler, index, xPosition, yPosition);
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
		if (stack.func_77973_b() instanceof ItemUpgrade && this.upgradeTypes.contains(EnumUpgradeType.getByMeta(stack.func_77960_j())))
			return !ItemStack.func_179545_c(stack, new ItemStack(ItemRegistry.UPGRADE, 1, 0));
		return false;
	}
}
