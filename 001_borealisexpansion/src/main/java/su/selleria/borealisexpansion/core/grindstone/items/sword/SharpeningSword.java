/*
 * Sword sharpening result that writes the base data first and then stores a level-based value
 * under an attribute name key.
 */
package su.selleria.borealisexpansion.core.grindstone.items.sword;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;

public class SharpeningSword extends BaseSharpening {

    public SharpeningSword(ItemStack sharpeningItemStack, ItemStack input, int level, int chance) {
        super(sharpeningItemStack, input, level, chance);
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound tagCompound) {
        super.writeToNBT(tagCompound);

        // Level 1 gives 8 and level 4 gives 11, and because this runs after super it replaces
        // whatever was already under that key.
        tagCompound.func_74780_a(SharedMonsterAttributes.field_111264_e.func_111108_a(), 8 + this.level - 1);

        return tagCompound;
    }

}
