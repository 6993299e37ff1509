/*
 * Recounts a tile's upgrades from its upgrade slots whenever a slot changes. Every upgrade is
 * cleared first. Each stack of this mod's upgrade item then adds one to the upgrade of its type,
 * and finally every upgrade recalculates. The shared state lives in the tile's upgrade component,
 * which this handler rewrites.
 */
package ru.nikitavov.starngelib.util.itemstackutil;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;
import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.component.UpgradeComponent;
import ru.nikitavov.starngelib.core.upgrade.UpgradeTypeHandler;
import ru.nikitavov.starngelib.item.ItemUpgrade;

/**
 * A tile's upgrade slots: on every change the mod's upgrade modules in them are counted into the tile's upgrades.
 */
public class UpgradeItemStackHandler extends CustomItemStackHandler {
    private final String modId;
    private final TileWithUpgrade tile;

    public UpgradeItemStackHandler(String modId, int size, TileWithUpgrade tile) {
        super(size);
        this.modId = modId;
        this.tile = tile;
    }

    @Override
    protected void onContentsChanged(int slot) {
        // A full recount rather than a change for one slot, so removals and swaps need no separate
        // handling.
        calculate();
    }

    public void calculate() {
        UpgradeComponent upgrade = tile.getUpgrade();
        for (BaseUpgrade baseUpgrade : upgrade.getUpgrades().values())
            baseUpgrade.clear();
        for (ItemStack stack : stacks) {
            // Upgrade items of another mod id are skipped, so their metadata never maps into this
            // mod's types.
            if (stack.func_77973_b() instanceof ItemUpgrade && ((ItemUpgrade) stack.func_77973_b()).getModId().equals(modId)) {
                UpgradeType type = UpgradeTypeHandler.getTypeByMeta(modId, stack.func_77960_j());
                BaseUpgrade baseUpgrade = upgrade.getUpgrades().get(type);
                // Types the tile has no upgrade for are ignored.
                if (baseUpgrade != null)
                    baseUpgrade.add();
            }
        }
        for (BaseUpgrade baseUpgrade : upgrade.getUpgrades().values())
            baseUpgrade.calculate();
    }
}
