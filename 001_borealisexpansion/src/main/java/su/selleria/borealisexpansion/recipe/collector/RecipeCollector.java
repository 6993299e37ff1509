/*
 * Immutable pairing of an item with the integer dimension id that RecipeCollectorHandler indexes
 * it by.
 */
package su.selleria.borealisexpansion.recipe.collector;

import net.minecraft.item.ItemStack;

public class RecipeCollector {
    private final ItemStack item;
    private final int worldId;

    public RecipeCollector(ItemStack item, int worldId) {
        this.item = item;
        this.worldId = worldId;
    }

    public ItemStack getItem() {
        return item;
    }

    public int getWorldId() {
        return worldId;
    }
}
