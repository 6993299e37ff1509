package su.selleria.borealisexpansion.util.itemstackutil;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.component.UpgradeComponent;
import su.selleria.borealisexpansion.core.upgrade.BaseUpgrade;
import su.selleria.borealisexpansion.item.ItemUpgrade;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

public class UpgradeCustomItemStackHandler extends CustomItemStackHandler {
    private UpgradeComponent upgrade;

    public UpgradeCustomItemStackHandler(int size, UpgradeComponent upgrade) {
        this(size);
        this.upgrade = upgrade;
    }

    public UpgradeCustomItemStackHandler(int size) {
        super(size);
    }

    @Override
    protected void onContentsChanged(int slot) {
        calculate();
    }

    public void initUpgrade(UpgradeComponent upgrade) {
        this.upgrade = upgrade;
    }

    public void calculate() {
        for (BaseUpgrade baseUpgrade : upgrade.getUpgrades().values())
            baseUpgrade.clear();
        for (ItemStack stack : stacks) {
            if (stack.func_77973_b() instanceof ItemUpgrade) {
                EnumUpgradeType type = EnumUpgradeType.getByMeta(stack.func_77960_j());
                BaseUpgrade baseUpgrade = upgrade.getUpgrades().get(type);
                if (baseUpgrade != null)
                    baseUpgrade.add();
            }
        }
        for (BaseUpgrade upgradeUpgrade : upgrade.getUpgrades().values())
            upgradeUpgrade.calculate();
    }
}
