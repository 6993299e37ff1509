/*
 * Turns a tool sharpening level into stored stats. Efficiency, maximum break size and inventory
 * size go into the "accurate" sub-tag, validTypes goes on the outer compound, and the base class
 * then writes its own data.
 */
package su.selleria.borealisexpansion.core.grindstone.items.tool;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;

public class SharpeningTool extends BaseSharpening {

    public SharpeningTool(ItemStack sharpeningItemStack, ItemStack input, int level, int chance) {
        super(sharpeningItemStack, input, level, chance);
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound) {
        NBTTagCompound tagSharpening = NBTTagCompoundHelper.getOrCreateCompoundTag(compound, "accurate");

        // Efficiency starts at 6 and rises by 1 every 9 levels, reaching 13 from level 63. For
        // example, level 20 falls in the 18 to 26 band and stores 8.
        if (level < 9) {
            tagSharpening.func_74768_a("efficiency", 6);
        } else if (level < 18) {
            tagSharpening.func_74768_a("efficiency", 7);
        } else if (level < 27) {
            tagSharpening.func_74768_a("efficiency", 8);
        } else if (level < 36) {
            tagSharpening.func_74768_a("efficiency", 9);
        } else if (level < 45) {
            tagSharpening.func_74768_a("efficiency", 10);
        } else if (level < 54) {
            tagSharpening.func_74768_a("efficiency", 11);
        } else if (level < 63) {
            tagSharpening.func_74768_a("efficiency", 12);
        } else {
            tagSharpening.func_74768_a("efficiency", 13);
        }

        // Below level 16 neither key is written, so SharpeningTypeTool shows the meta 0 size. From
        // levels 16, 48 and 64, maxSize is 1, 2 and 3, and validTypes lists 0 up to that number.
        if (level >= 16) {
            if (level < 48) {
                compound.func_74783_a("validTypes", new int[] { 0, 1 });
                tagSharpening.func_74768_a("maxSize", 1);
            } else if (level < 64) {
                compound.func_74783_a("validTypes", new int[] { 0, 1, 2 });
                tagSharpening.func_74768_a("maxSize", 2);
            } else {
                compound.func_74783_a("validTypes", new int[] { 0, 1, 2, 3 });
                tagSharpening.func_74768_a("maxSize", 3);
            }
        }

        // До 53 уровня инвентарь растёт на 2 за каждые два уровня
        if (level < 53) {
            // An odd level and the next even level share a size. Level 11 gives 5 steps and 20
            // slots, level 12 gives 6-1=5 steps and also 20, and level 52 gives 60.
            int steps = level / 2 - (level % 2 == 0 ? 1 : 0);

            tagSharpening.func_74768_a("inventorySize", steps * 2 + 10);
        } // Дальше рост на 4 за каждые два уровня, начиная с 64

        else {
            // Level 53 gives 0 steps, so the size jumps from 60 to 64 and then grows by 4 per pair
            // of levels: levels 55 and 56 both give 68.
            int steps = (level - 52) / 2 - (level % 2 == 0 ? 1 : 0);

            tagSharpening.func_74768_a("inventorySize", steps * 4 + 64);
        }

        return super.writeToNBT(compound);
    }
}
