/*
 * Defines the vampirism upgrade, flagged as a percentage. Its tooltip formats the key with the
 * level multiplied by the base class's upgrade field, replacing the inherited tooltip.
 */
package su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;

public class UpgradeVampirism extends BaseUpgrade {
    public UpgradeVampirism(ItemStack item) {
        super(item, 20, 5, 3, "category.grindstone.tip.vampirism", "item.sword.tip.vampirism", "vampirism", "category.grindstone.tip.vampirism.info");

        setPercent(true);
    }

    @Override
    public String getTooltip(int level) {
        return I18n.func_135052_a(tooltip, level * upgrade);
    }
}
