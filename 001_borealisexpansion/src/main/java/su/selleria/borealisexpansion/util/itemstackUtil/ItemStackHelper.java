/*
 * Loads the "inventory" compound of the given tool NBT and takes out of the list every stack that
 * tryAddItem accepts, then writes the inventory back under the same key. Stacks left in the list
 * are the refused ones, whose counts tryAddItem may have reduced.
 */
package su.selleria.borealisexpansion.util.itemstackUtil;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

public class ItemStackHelper {

    public static void writeItemsToInventory(int maxSizeStack, int maxSizeInventory, NBTTagCompound toolNBT, List<ItemStack> list){
        ItemInventory itemInventory = new ItemInventory(
                NBTTagCompoundHelper.getOrCreateCompoundTag(toolNBT, "inventory"));

        list.removeIf(itemStack -> {
            if(itemInventory.tryAddItem(itemStack, maxSizeStack, maxSizeInventory)) return true;
            return false;
        });

        toolNBT.func_74782_a("inventory", itemInventory.serializeNBT());
    }
}
