/*
 * Holds one grindstone upgrade entry: a localisation key, an input stack, a chance and an upgrade
 * amount, all fixed at construction.
 */
package su.selleria.borealisexpansion.core.grindstone;

import net.minecraft.item.ItemStack;

public class Upgrade {

    private final String local;
    private final ItemStack input;
    private final int chance;
    private final int upgrade;

    /**
     * The input stack is kept by reference, so later changes to that stack show through getInput.
     */
    public Upgrade(String local, ItemStack input, int chance, int upgrade) {
        this.local = local;
        this.input = input;
        this.chance = chance;
        this.upgrade = upgrade;
    }

    public String getLocal() {
        return local;
    }

    public ItemStack getInput() {
        return input;
    }

    public int getChance() {
        return chance;
    }

    public int getUpgrade() {
        return upgrade;
    }
}
