/*
 * Static stack checks used before moving items: whether one stack may go onto another, how the
 * addition is done, and simple amount bounds.
 */
package su.selleria.borealisexpansion.recipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeHelper {
    /**
     * True at once when the old stack passes func_190926_b or holds Items.field_190931_a.
     * Otherwise both stacks must pass func_179545_c, and the new stack's func_77976_d must cover
     * the sum of both func_190916_E values. For example, 60 + 5 = 65 against 64 gives false.
     */
    public static boolean canMergeItemStack(ItemStack newItemStack, ItemStack oldItemStack) {
        if(oldItemStack.func_190926_b() || oldItemStack.func_77973_b().equals(Items.field_190931_a))
            return true;

        if(ItemStack.func_179545_c(newItemStack, oldItemStack)) {
            return newItemStack.func_77976_d() >= oldItemStack.func_190916_E() + newItemStack.func_190916_E();
        }
        return false;
    }

    public static ItemStack mergeItemStack(ItemStack newItemStack, ItemStack oldItemStack) {
        if(oldItemStack.func_190926_b()) {
            return newItemStack.func_77946_l();
        }
        // The old stack itself is changed and returned, not a copy.
        oldItemStack.func_190917_f(newItemStack.func_190916_E());
        return oldItemStack;
    }

    public static boolean hasCount(ItemStack item, int count) {
        return item.func_190916_E() >= count;
    }

    public static boolean canInsertCountToItem(ItemStack item, int count) {
        return item.func_190916_E() + count <= item.func_77976_d();
    }
}
