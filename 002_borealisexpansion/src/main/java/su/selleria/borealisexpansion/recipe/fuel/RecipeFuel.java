/*
 * Holds one fuel entry: an item stack paired with an integer power, which the handler's fuel table
 * stores under that same stack.
 */
package su.selleria.borealisexpansion.recipe.fuel;

import net.minecraft.item.ItemStack;

public class RecipeFuel {

    private ItemStack item;

    /**
     * Power amount with no range check; initFuel passes 1000 and 100.
     */
    private int power;

    public RecipeFuel(ItemStack item, int power) {
        this.item = item;
        this.power = power;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }
}
