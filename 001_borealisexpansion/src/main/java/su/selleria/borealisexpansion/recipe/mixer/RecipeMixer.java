/*
 * Holds one mixer recipe as final fields set by the constructor: two input stacks, one output
 * stack, a time and a power, read back through getters.
 */
package su.selleria.borealisexpansion.recipe.mixer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipeMixer {

	private final ItemStack input1;
	private final ItemStack input2;
	private final ItemStack output;
	private final int time;
	private final int power;

	public RecipeMixer(ItemStack input1, ItemStack input2, ItemStack output, int time, int power) {
	    this.input1 = input1;
		this.input2 = input2;
        this.output = output;
		this.time = time;
		this.power = power;
	}
	public ItemStack getInput1() {
		return input1;
	}
	public ItemStack getInput2() {
        return input2;
    }
	public ItemStack getOutput() {
        return output;
    }

	public int getTime() {
		return time;
	}

	public int getPower() {
		return power;
	}
	/**
	 * Builds a new list on each call with input1 then input2 in that order; changing the list
	 * leaves the recipe alone, but the stacks in it are the stored ones.
	 */
	public List<ItemStack> getInputs() {
	    List<ItemStack> list = new ArrayList<>();
	    list.add(input1);
	    list.add(input2);
        return list;
    }
}
