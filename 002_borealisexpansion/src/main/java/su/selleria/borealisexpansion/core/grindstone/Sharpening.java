/*
 * Holds one sharpening entry: a level, an input item stack and a chance, each read back through a
 * getter.
 */
package su.selleria.borealisexpansion.core.grindstone;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class Sharpening {

    /**
     * Seeded from a fixed string's hash, so every run draws the same number sequence.
     */
    public static final Random random = new Random("borealis".hashCode());
    private int level;
    private ItemStack input;
    private final int chance;

    public Sharpening(int level, ItemStack input, int chance) {
        this.level = level;
        this.input = input;
        this.chance = chance;
    }

    public int getLevel() {
        return level;
    }

    public ItemStack getInput() {
        return input;
    }

    public int getChance() {
        return chance;
    }
}
