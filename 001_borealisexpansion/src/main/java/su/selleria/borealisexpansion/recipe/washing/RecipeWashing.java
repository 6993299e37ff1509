/*
 * Holds the stack a washing recipe takes and the stack it gives, both set at construction.
 */
package su.selleria.borealisexpansion.recipe.washing;

import net.minecraft.item.ItemStack;

public class RecipeWashing {

    private final ItemStack input;
    private final ItemStack output;

    public RecipeWashing(ItemStack input, ItemStack output) {
        this.input = input;
        this.output = output;
    }

    public ItemStack getInput() {
        return input;
    }

    public ItemStack getOutput() {
        return output;
    }
}
