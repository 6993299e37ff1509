/*
 * Immutable drill recipe for one block: a main drop and an additional drop, each with min and max
 * amounts, plus chance and durability values. RecipeDrillHandler builds these and keys them by
 * inputBlock; this class only stores and returns them.
 */
package su.selleria.borealisexpansion.recipe.drill;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class RecipeDrill {
    //input item
    private final Block inputBlock;
    //outputs
    private final ItemStack mainDrop;
    /**
     * The amounts are stored as given, with no check between min and max; the dark crystal ore
     * recipe uses 1 to 4.
     */
    private final int minMain, maxMain;
    private final ItemStack additionalDrop;
    /**
     * The one registered recipe sets both of these to 1, with chance 20 and durability 1000.
     */
    private final int minAdditional, maxAdditional;
    private final int chance;
    private final int durability;

    public RecipeDrill(Block inputBlock, ItemStack mainDrop, int minMain, int maxMain, ItemStack additionalDrop, int minAdditional, int maxAdditional, int chance, int durability) {
        this.inputBlock = inputBlock;
        this.mainDrop = mainDrop;
        this.minMain = minMain;
        this.maxMain = maxMain;
        this.additionalDrop = additionalDrop;
        this.minAdditional = minAdditional;
        this.maxAdditional = maxAdditional;
        this.chance = chance;
        this.durability = durability;
    }

    public Block getInputBlock() {
        return inputBlock;
    }

    public ItemStack getMainDrop() {
        return mainDrop;
    }

    public int getMinMain() {
        return minMain;
    }

    public int getMaxMain() {
        return maxMain;
    }

    public ItemStack getAdditionalDrop() {
        return additionalDrop;
    }

    public int getMinAdditional() {
        return minAdditional;
    }

    public int getMaxAdditional() {
        return maxAdditional;
    }

    public int getDurability() {
        return durability;
    }

    public int getChance() {
        return chance;
    }
}
