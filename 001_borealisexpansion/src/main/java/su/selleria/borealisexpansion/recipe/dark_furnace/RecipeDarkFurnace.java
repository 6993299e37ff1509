/*
 * Immutable dark furnace recipe: one input stack, a resource output, a catalyst output with a byte
 * chance, and time and power values. getInputs and getOutputs wrap the stacks in new lists for
 * callers that take lists instead of single stacks.
 */
package su.selleria.borealisexpansion.recipe.dark_furnace;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipeDarkFurnace {
    private final ItemStack input, outputResource, outputCatalyst;

    /**
     * A byte, so its range is -128 to 127; the registered recipes use 1, 2 and 5.
     */
    private final byte catalystChance;
    private final int time;
    private final int power;

    public RecipeDarkFurnace(ItemStack inputItem, ItemStack output, ItemStack outputCatalyst,
                             byte catalystChance, int time, int power) {
        this.input = inputItem;
        this.outputResource = output;
        this.outputCatalyst = outputCatalyst;
        this.catalystChance = catalystChance;
        this.time = time;
        this.power = power;
    }

    public ItemStack getInput() {
        return input;
    }

    public ItemStack getOutputCatalyst(){
        return outputCatalyst;
    }

    public ItemStack getOutputResource(){
        return outputResource;
    }

    public byte getCatalystChance(){
        return catalystChance;
    }

    public int getTime() {
        return time;
    }

    public int getPower() {
        return power;
    }

    /**
     * Builds a new list on each call, with the resource first and the catalyst second, so the
     * positions 0 and 1 stay fixed.
     */
    public List<ItemStack> getOutputs(){
        ArrayList<ItemStack> list = new ArrayList<>();
        list.add(outputResource);
        list.add(outputCatalyst);
        return list;
    }

    public List<ItemStack> getInputs(){
        ArrayList<ItemStack> list = new ArrayList<>();
        list.add(input);
        return list;
    }
}
