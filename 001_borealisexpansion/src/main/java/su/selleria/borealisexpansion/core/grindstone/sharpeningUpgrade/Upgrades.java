/*
 * Holds the two shared upgrade instances, each built once at class load from a MATERIAL stack. The
 * sword and tool types add these same objects.
 */
package su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.registry.ItemsR;

public class Upgrades {
    public final static BaseUpgrade DURABILITY = new UpgradeDurability(new ItemStack(ItemsR.MATERIAL, 1, 9));
    public final static BaseUpgrade VAMPIRISM = new UpgradeVampirism(new ItemStack(ItemsR.MATERIAL, 1, 8));
}
