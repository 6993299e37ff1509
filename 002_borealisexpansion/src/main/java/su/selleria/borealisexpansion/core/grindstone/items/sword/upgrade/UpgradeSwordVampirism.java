/*
 * Sword upgrade that, when written, adds its upgrade amount to the "vampirism" integer inside the
 * "accurate" sub-compound, capped at maxUpgrade.
 */
package su.selleria.borealisexpansion.core.grindstone.items.sword.upgrade;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.itemstackutil.NBTTagCompoundHelper;

public class UpgradeSwordVampirism extends BaseUpgrade {

    public UpgradeSwordVampirism(ItemStack item) {
        super(item, new ItemStack(ItemRegistry.MATERIAL, 1, 8), 20, 5, 15, "category.grindstone.tip.4", "vampirism");
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound tagCompound) {
        NBTTagCompound compoundSharpening = NBTTagCompoundHelper.getOrCreateCompoundTag(tagCompound,"accurate");

        int vampirism = compoundSharpening.func_74762_e("vampirism");
        // Adding before capping makes repeated writes pile up until the cap: starting from 0, an
        // upgrade of 5 with a maxUpgrade of 15 stores 5, then 10, then 15, then 15 again.
        compoundSharpening.func_74768_a("vampirism", Math.min((vampirism + this.upgrade), this.maxUpgrade));

        return tagCompound;
    }

}
