/*
 * Gives scripts add and remove calls for Dublicator recipes. Each call converts the CraftTweaker
 * input to an ItemStack and queues an action: Add goes into CTHandler.LATE_ADDITIONS and Remove
 * into CTHandler.LATE_REMOVALS. Only the action's apply() reaches RecipeDublicatorHandler. A
 * recipe here is defined by one input, two drop chances, a time and a power, and no output stack
 * is passed.
 */
package su.selleria.borealisexpansion.integration.crafttweaker;

import com.blamejared.mtlib.helpers.InputHelper;
import com.blamejared.mtlib.utils.BaseAction;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;

@ZenClass("mods.borealisexpansion.dublicator")
@ModOnly("borealisexpansion")
@ZenRegister
public class Dublicator {
    public static final String NAME = "dublicator";

    /**
     * No overload supplies defaults, so scripts must pass all five values.
     */
    @ZenMethod
    public static void addRecipe(IItemStack input, int chanceSecondDrop, int chanceThirdDrop, int time, int power) {
        CTHandler.LATE_ADDITIONS.add(new Dublicator.Add(InputHelper.toStack(input), chanceSecondDrop, chanceThirdDrop, time, power));
    }

    @ZenMethod
    public static void removeRecipe(IItemStack input) {
        CTHandler.LATE_REMOVALS.add(new Dublicator.Remove(InputHelper.toStack(input)));
    }

    /**
     * The fields are final: they are captured once at script time and passed unchanged to the
     * handler by apply().
     */
    private static class Add extends BaseAction {
        private final ItemStack input;
        private final int chanceSecondDrop;
        private final int chanceThirdDrop;
        private final int time;
        private final int power;

        protected Add(ItemStack input, int chanceSecondDrop, int chanceThirdDrop, int time, int power) {
            super(NAME);
            this.input = input;
            this.chanceSecondDrop = chanceSecondDrop;
            this.chanceThirdDrop = chanceThirdDrop;
            this.time = time;
            this.power = power;
        }

        @Override
        public void apply() {
            RecipeDublicatorHandler.addRecipe(input,chanceSecondDrop,chanceThirdDrop,time,power);
        }
    }

    protected static class Remove extends BaseAction {
        ItemStack input;

        protected Remove(ItemStack input) {
            super(NAME);
            this.input = input;
        }

        @Override
        public void apply() {
            // Removal is keyed only on the input stack.
            RecipeDublicatorHandler.removeRecipe(input);
        }
    }

}
