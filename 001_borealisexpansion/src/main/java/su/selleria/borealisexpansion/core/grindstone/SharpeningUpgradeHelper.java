/*
 * Static helpers that read an item's stored count for one upgrade and check whether an upgrade
 * belongs to the item's sharpening type.
 */
package su.selleria.borealisexpansion.core.grindstone;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

public class SharpeningUpgradeHelper {

    public static int getUpgradeLevel(ItemStack item, BaseUpgrade upgrade) {
        NBTTagCompound nbtTagCompound = NBTTagCompoundHelper.ensureTagCompound(item);
        NBTTagCompound tagSharpening = NBTTagCompoundHelper.getOrCreateCompoundTag(nbtTagCompound, SharpeningNbtTags.tagSharpening);

        // The count sits under the upgrade's nbtTag inside the tagSharpening compound.
        return tagSharpening.func_74762_e(upgrade.getNbtTag());
    }

    /**
     * Matches by nbtTag string rather than object identity, so an upgrade with the same tag from
     * another type also counts; an item with no registered type gives false.
     */
    public static boolean typeContainsUpgrade(ItemStack item, BaseUpgrade upgrade) {
        BaseSharpeningType type = SharpeningHandler.getSharpeningTypeByItem(item);
        if(type == null) return false;

        for(BaseUpgrade u : type.allUpgrades)
            if(u.nbtTag.equals(upgrade.nbtTag)) return true;

        return false;
    }
}
