/*
 * Registers the durability upgrade: its constructor values and translation keys go to BaseUpgrade,
 * and per-level display in JEI is turned off for it.
 */
package su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;

public class UpgradeDurability extends BaseUpgrade {
    public UpgradeDurability(ItemStack item) {
        super(item, 50, 1, 5, "category.grindstone.tip.durability", "item.all.tip.durability", "durability", "category.grindstone.tip.durability.info");

        setDisableJeiPerLevel(true);
    }
}
