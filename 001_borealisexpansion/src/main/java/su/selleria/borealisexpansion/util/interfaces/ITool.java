package su.selleria.borealisexpansion.util.interfaces;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

public interface ITool {

    /**
     * @return name class of tool
     */
    @SuppressWarnings("unused")
    String toolClass();

    /**
     * need override
     *
     * @param itemStack - tool
     * @return true if tool has inventory
     */
    @SuppressWarnings("unused")
    default boolean hasInventory(ItemStack itemStack) {
        return true;
    }

    /**
     * need override
     *
     * @param itemStack - tool
     * @return max size for inventory in tool
     */
    @SuppressWarnings({"unused", "ConstantConditions"})
    default int maxSizeInventory(ItemStack itemStack) {
        // Reads "inventorySize" from the "accurate" sub-tag of the tool stack.
        int size = NBTTagCompoundHelper.getOrCreateCompoundTag(
                NBTTagCompoundHelper.ensureTagCompound(itemStack), "accurate").func_74762_e("inventorySize");
        // Never below 10: a missing or smaller value gives 10, and larger values pass through.
        return Math.max(10, size);
    }

    /**
     * need override
     *
     * @param itemStack - tool
     * @return max size for count items
     */
    @SuppressWarnings("unused")
    default int maxSizeStack(ItemStack itemStack) {
        // This bounds the total count of one item type, not the number of slots.
        return 64000;
    }

}
