/*
 * Unchecked exception whose message names a class and lists the given stacks. The message is built
 * before the super constructor runs.
 */
package su.selleria.borealisexpansion.util.exception;

import net.minecraft.item.ItemStack;

public class DuplicateRecipeException extends RuntimeException {

    public DuplicateRecipeException(String className, ItemStack... stacks) {
        super(createReport(className, stacks));
    }

    private static String createReport(String className, ItemStack[] stacks) {
        StringBuilder itemString = new StringBuilder();
        // Stacks are joined with no separator, and zero stacks leave the items part empty.
        for (ItemStack stack : stacks)
            itemString.append(stack.toString());
        return "There was a duplication of the recipe: Class - " + className + "; Items - " + itemString;
    }

}
