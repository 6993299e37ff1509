/*
 * Maps ZenScript mixer calls to queued actions. Both addRecipe overloads end in the five-argument
 * form, which converts three stacks and adds an Add to CTHandler.LATE_ADDITIONS. The two
 * removeRecipe overloads build a Remove for CTHandler.LATE_REMOVALS, matching either by the input
 * pair or by the output. Only apply() calls RecipeMixerHandler, passing the captured values
 * straight through.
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

import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;

@ZenClass("mods.borealisexpansion.mixer")
@ModOnly("borealisexpansion")
@ZenRegister
@SuppressWarnings("unused")
public class Mixer {
    public static final String NAME = "mixer";

    @ZenMethod
    public static void addRecipe(IItemStack input1, IItemStack input2, IItemStack output, int time, int power) {
        CTHandler.LATE_ADDITIONS.add(new Add(InputHelper.toStack(input1), InputHelper.toStack(input2), InputHelper.toStack(output), time, power));
    }

    @ZenMethod
    public static void addRecipe(IItemStack input1, IItemStack input2, IItemStack output) {
        // Defaults to a time of 40 and a power of 10, so addRecipe(a, b, c) equals addRecipe(a, b,
        // c, 40, 10).
        addRecipe(input1, input2, output, 40, 10);
    }

    @ZenMethod
    public static void removeRecipe(IItemStack input1, IItemStack input2) {
        CTHandler.LATE_REMOVALS.add(new Remove(InputHelper.toStack(input1), InputHelper.toStack(input2)));
    }

    /**
     * The argument count picks the overload: one stack means removal by output, and two stacks
     * mean removal by inputs.
     */
    @ZenMethod
    public static void removeRecipe(IItemStack output) {
        CTHandler.LATE_REMOVALS.add(new Remove(InputHelper.toStack(output)));
    }

    private static class Add extends BaseAction {

        ItemStack input1;
        ItemStack input2;
        ItemStack output;
        int time;
        int power;

        protected Add(ItemStack input1, ItemStack input2, ItemStack output, int time, int power) {
            super(NAME);
            this.input1 = input1;
            this.input2 = input2;
            this.output = output;
            this.time = time;
            this.power = power;
        }

        @Override
        public void apply() {
            RecipeMixerHandler.addRecipe(input1, input2, output, time, power);
        }

        @Override
        public boolean validate() {
            return super.validate();
        }

        @Override
        public String describeInvalid() {
            return super.describeInvalid();
        }
    }

    protected static class Remove extends BaseAction {
        ItemStack input1;
        ItemStack input2;
        ItemStack output;
        /**
         * Set by the constructor and never changed afterwards. It tells apply() which handler
         * removal to call and which fields are filled: in input mode output stays null, and in
         * output mode both inputs stay null.
         */
        boolean byInputs;

        protected Remove(ItemStack input1, ItemStack input2) {
            super(NAME);
            this.input1 = input1;
            this.input2 = input2;
            byInputs = true;
        }

        protected Remove(ItemStack output) {
            super(NAME);
            this.output = output;
            byInputs = false;
        }

        @Override
        public void apply() {
            // Branches on the mode flag rather than on nulls, so each call uses only the stacks
            // its constructor filled.
            if (byInputs)
                RecipeMixerHandler.removeRecipe(input1, input2);
            else
                RecipeMixerHandler.removeRecipe(output);
        }

        @Override
        public boolean validate() {
            return super.validate();
        }

        @Override
        public String describeInvalid() {
            return super.describeInvalid();
        }
    }
}
