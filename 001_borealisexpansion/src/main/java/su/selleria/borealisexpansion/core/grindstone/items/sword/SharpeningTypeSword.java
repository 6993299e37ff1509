/*
 * Ties swords to the grindstone: the category id is fixed to "sword", each new step becomes a
 * SharpeningSword built with the level from the base counter, four crystal tiers are registered
 * and two upgrades are allowed.
 */
package su.selleria.borealisexpansion.core.grindstone.items.sword;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade.Upgrades;
import su.selleria.borealisexpansion.registry.ItemsR;

public class SharpeningTypeSword extends BaseSharpeningType {

    public SharpeningTypeSword(ItemStack item) {
        super(item, "sword");
    }

    @Override
    public void getSharpeningInfo(BaseSharpeningType sharpeningType, NBTTagCompound compound, ArrayList<String> list) {
    }

    @Override
    protected BaseSharpening getNewSharpening(ItemStack item, int chance) {
        // The sword this type was built for (inputItem) goes first and the crystal passed in goes
        // second, followed by the level and the chance.
        return new SharpeningSword(inputItem, item, getNextLevelAndIncrement(), chance);
    }

    @Override
    protected void initSharpening() {
        // 1
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 0), 98, 98, 98, 98, 95, 95, 95, 95, 92, 92, 92, 92, 87, 87, 87, 87);
        // 2
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 1), 85, 85, 85, 85, 80, 80, 80, 80, 75, 75, 75, 75, 70, 70, 70, 70);
        // 3
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 2), 60, 60, 60, 60, 50, 50, 50, 50, 40, 40, 40, 40, 30, 30, 30, 30);
        // 4
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 3), 28, 28, 28, 28, 25, 25, 25, 25, 22, 22, 22, 22, 17, 15, 13, 12);
    }
    @Override
    protected void initUpgrade() {
        addUpgrade(Upgrades.VAMPIRISM);
        addUpgrade(Upgrades.DURABILITY);
    }
}
