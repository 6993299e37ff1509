/*
 * Holds one duplication recipe as final fields set once by the constructor: the input stack, two
 * chance values, a time and a power, read back through plain getters.
 */
package su.selleria.borealisexpansion.recipe.dublicator;

import net.minecraft.item.ItemStack;

public class RecipeDublicator {

	private final ItemStack input;
	private final int chanceSecondDrop;
	private final int chanceThirdDrop;
	private final int time;
	private final int power;

	public RecipeDublicator(ItemStack input, int chanceSecondDrop, int chanceThirdDrop, int time, int power) {
	    this.input = input;
	    this.chanceSecondDrop = chanceSecondDrop;
	    this.chanceThirdDrop = chanceThirdDrop;
		this.time = time;
		this.power = power;
	}
	public ItemStack getInput() {
		return input;
	}

	/**
	 * Returns the stored input stack itself, so a recipe's output is the same object as its input.
	 */
	public ItemStack getOutput() {
        return input;
    }

	public int getChanceSecondDrop() {
	    return chanceSecondDrop;
    }

    public int getChanceThirdDrop() {
	    return chanceThirdDrop;
    }

	public int getTime() {
		return time;
	}

	public int getPower() {
		return power;
	}

}
