/*
 * Keeps a static fuel registry whose keys are compared and hashed through ItemStackHashingStrategy
 * rather than ItemStack's own methods. initFuel seeds two entries, and the other methods add,
 * remove and look up entries.
 */
package su.selleria.borealisexpansion.recipe.fuel;

import gnu.trove.map.hash.TCustomHashMap;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;

public class RecipeFuelHandler {

    public static TCustomHashMap<ItemStack, RecipeFuel> FUELS = new TCustomHashMap<>(new ItemStackHashingStrategy());

    /**
     * Running this twice throws, because the first stack is already registered and counts as a
     * duplicate.
     */
    public static void initFuel() {
        addFuelItem(new ItemStack(ItemRegistry.MATERIAL, 1, 0), 1000);
        addFuelItem(new ItemStack(ItemRegistry.MATERIAL, 1, 1), 100);
    }

    public static void addFuelItem(ItemStack item, int power) {
        if (FUELS.containsKey(item)) {
            throw new IllegalArgumentException("Duplicate fuel tried to register");
        }
        FUELS.put(item, new RecipeFuel(item, power));
    }

    public static void removeFuelItem(ItemStack item) {
        // Throws when func_190926_b returns true. Removing a stack that was never registered does
        // nothing.
        if (!item.func_190926_b()) {
            FUELS.remove(item);
        } else {
            throw new IllegalArgumentException("Incoming item is empty");
        }
    }

    public static boolean isFuel(ItemStack item) {
        return FUELS.containsKey(item);
    }

    /**
     * Returns null when no entry matches the stack.
     */
    public static RecipeFuel getRecipeFuel(ItemStack item) {
        return FUELS.get(item);
    }
}
