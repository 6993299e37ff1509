/*
 * Sword sharpening type: it registers four crystal stacks, metadata 0 to 3, each with sixteen
 * integers, registers one vampirism upgrade keyed by a material stack, and builds SharpeningSword
 * results that carry this type's item.
 */
package su.selleria.borealisexpansion.core.grindstone.items.sword;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.items.sword.upgrade.UpgradeSwordVampirism;
import su.selleria.borealisexpansion.registry.ItemRegistry;

public class SharpeningTypeSword extends BaseSharpeningType {

    public SharpeningTypeSword(ItemStack item) {
        super(item);
    }

    @Override
    protected BaseSharpening getNewSharpening(ItemStack input, int chance) {
        // The level comes from getNextLevelAndIncrement, called once for each new result.
        return new SharpeningSword(this.item, input, getNextLevelAndIncrement(), chance);
    }

    @Override
    protected void initSharpening() {
        // Read in call order across all four stacks, the sixty-four integers never increase, going
        // from 98 down to 12.
        initSharpening(new ItemStack(ItemRegistry.CRYSTAL, 1, 0), 98, 98, 98, 98, 95, 95, 95, 95, 92, 92, 92, 92, 87, 87, 87, 87);
        initSharpening(new ItemStack(ItemRegistry.CRYSTAL, 1, 1), 85, 85, 85, 85, 80, 80, 80, 80, 75, 75, 75, 75, 70, 70, 70, 70);
        initSharpening(new ItemStack(ItemRegistry.CRYSTAL, 1, 2), 60, 60, 60, 60, 50, 50, 50, 50, 40, 40, 40, 40, 30, 30, 30, 30);
        initSharpening(new ItemStack(ItemRegistry.CRYSTAL, 1, 3), 28, 28, 28, 28, 25, 25, 25, 25, 22, 22, 22, 22, 17,  15,  13, 12);

    }

    @Override
    protected void initUpgrade() {
        // The same instance goes into both the upgrades map and the allUpgrades list, keyed by the
        // metadata 8 material stack that its own constructor also passes up.
        UpgradeSwordVampirism upgradeSwordVampirism = new UpgradeSwordVampirism(item);
        upgrades.put(new ItemStack(ItemRegistry.MATERIAL, 1, 8), upgradeSwordVampirism);
        allUpgrades.add(upgradeSwordVampirism);
    }

}
