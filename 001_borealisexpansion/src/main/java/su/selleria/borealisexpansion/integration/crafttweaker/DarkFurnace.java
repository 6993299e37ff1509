/*
 * Exposes ZenScript methods that turn script calls into Dark Furnace recipe actions. Each
 * addRecipe overload ends in the six-argument form, which converts the CraftTweaker stacks to
 * Minecraft stacks and appends an Add action to CTHandler.LATE_ADDITIONS. removeRecipe appends a
 * Remove action to CTHandler.LATE_REMOVALS instead. RecipeDarkFurnaceHandler is reached only when
 * an action's apply() runs, not at the moment the script calls the method.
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

import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;

/**
 * Формат : mods.borealisexpansion.dark_furnace.addRecipe(input, outputResource, outputCatalyst, catalystChance, processingTime , energyPerTick)
 */
@ZenClass("mods.borealisexpansion.dark_furnace")
@ModOnly("borealisexpansion")
@ZenRegister
public class DarkFurnace {

    /**
     * Action name that Add and Remove both pass to BaseAction.
     */
    public static final String NAME = "dark_furnace";

    @ZenMethod
    public static void addRecipe(IItemStack input, IItemStack outputResource, IItemStack outputCatalyst, byte catalystChance, int time, int power){
        CTHandler.LATE_ADDITIONS.add(new Add(InputHelper.toStack(input), InputHelper.toStack(outputResource), InputHelper.toStack(outputCatalyst), catalystChance, time, power));
    }

    @ZenMethod
    public static void addRecipe(IItemStack input, IItemStack outputResource, IItemStack outputCatalyst, byte catalystChance){
        // Fills in the default processing time of 40 and energy per tick of 10.
        addRecipe(input,outputResource,outputCatalyst,catalystChance,40,10);
    }

    @ZenMethod
    public static void addRecipe(IItemStack input, IItemStack outputResource){
        // Gives no catalyst, passing null with a chance of 0, so addRecipe(ore, ingot) becomes
        // addRecipe(ore, ingot, null, 0, 40, 10).
        addRecipe(input,outputResource,null,(byte)0,40,10);
    }

    @ZenMethod
    public static void removeRecipe(IItemStack input){
        CTHandler.LATE_REMOVALS.add(new Remove(InputHelper.toStack(input)));
    }

    /**
     * Holds the converted stacks and numbers until apply() forwards them unchanged to
     * RecipeDarkFurnaceHandler.addRecipe, in the same argument order.
     */
    private static class Add extends BaseAction{

        ItemStack input;
        ItemStack outputResource;
        ItemStack outputCatalyst;
        int time;
        int power;
        byte catalystChance;

        protected Add(ItemStack input, ItemStack outputResource, ItemStack outputCatalyst, byte catalystChance, int time, int power){
            super(NAME);
            this.input = input;
            this.outputResource = outputResource;
            this.outputCatalyst = outputCatalyst;
            this.catalystChance = catalystChance;
            this.time = time;
            this.power = power;
        }

        @Override
        public void apply() {
            RecipeDarkFurnaceHandler.addRecipe(input,outputResource,outputCatalyst,catalystChance,time,power);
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
            // Removal is keyed on the input stack alone.
            RecipeDarkFurnaceHandler.removeRecipe(input);
        }
    }
}
