/*
 * Keeps a static registry of two-input mixer recipes in a nested map: the outer key is one input,
 * the inner key the other, and each recipe is stored under both orders so lookups ignore input
 * order. addRecipe fills the nested map and ALL_RECIPES, and both removeRecipe overloads clear
 * entries from each. getValidItem rebuilds the shared ITEMS_VALID set from the nested map on every
 * call.
 */
package su.selleria.borealisexpansion.recipe.mixer;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.exception.DuplicateRecipeException;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHelper;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;

public class RecipeMixerHandler {

    /**
     * Inner maps use the same hashing strategy as the outer map and are not removed when they
     * empty out, so an outer key can map to an empty inner map.
     */
    public static final TCustomHashMap<ItemStack, TCustomHashMap<ItemStack, RecipeMixer>> RECIPES = new TCustomHashMap<>(new ItemStackHashingStrategy());

    public static final ArrayList<RecipeMixer> ALL_RECIPES = new ArrayList<>();

    public static HashSet<ItemStack> ITEMS_VALID = new HashSet<>();

    /**
     * RECIPES is cleared first, so running this again does not hit DuplicateRecipeException on the
     * nested map.
     */
    public static void initRecipes() {
        RECIPES.clear();
        // Two MATERIAL meta 11 plus six of the second item give one CRYSTAL meta 0 after time 160
        // at power 1000; across the next three lines the material count rises by 2, and time and
        // power double at each step.
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 2, 11), new ItemStack(Items.field_151042_j, 6), new ItemStack(ItemRegistry.CRYSTAL, 1, 0), 160, 1000);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 4, 11), new ItemStack(Items.field_151043_k, 6), new ItemStack(ItemRegistry.CRYSTAL, 1, 1), 320, 2000);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 6, 11), new ItemStack(Items.field_151045_i, 6), new ItemStack(ItemRegistry.CRYSTAL, 1, 2), 640, 4000);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 8, 11), new ItemStack(Items.field_151166_bC, 6), new ItemStack(ItemRegistry.CRYSTAL, 1, 3), 1280, 8000);
        addRecipe(new ItemStack(ItemRegistry.CRYSTAL, 1, 4), new ItemStack(ItemRegistry.MATERIAL, 4, 12), new ItemStack(ItemRegistry.CRYSTAL, 1, 5), 600, 10000);
        addRecipe(new ItemStack(ItemRegistry.CRYSTAL, 1, 5), new ItemStack(ItemRegistry.MATERIAL, 4, 13), new ItemStack(ItemRegistry.CRYSTAL, 1, 6), 600, 10000);

        // Produces MATERIAL meta 11, which the lines above and below take as an input.
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 3, 0), new ItemStack(Items.field_151043_k, 1), new ItemStack(ItemRegistry.MATERIAL, 1, 11), 60, 100);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 11), new ItemStack(ItemRegistry.MATERIAL, 1, 8), new ItemStack(ItemRegistry.MATERIAL, 1, 12), 80, 100);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 11), new ItemStack(ItemRegistry.MATERIAL, 1, 9), new ItemStack(ItemRegistry.MATERIAL, 1, 13), 80, 100);
        addRecipe(new ItemStack(ItemRegistry.MATERIAL, 1, 11), new ItemStack(ItemRegistry.MATERIAL, 1, 10), new ItemStack(ItemRegistry.MATERIAL, 1, 14), 80, 100);
    }

    /**
     * Returns null both when input1 has no inner map and when that inner map has no entry for
     * input2.
     */
    public static RecipeMixer getRecipe(ItemStack input1, ItemStack input2) {
        TCustomHashMap<ItemStack, RecipeMixer> recipes = RECIPES.get(input1);
        if (recipes == null)
            return null;
        return recipes.get(input2);
    }


    public static void addRecipe(ItemStack input1, ItemStack input2, ItemStack output, int time, int power) {
        if (CustomItemStackHelper.itemStacksIsEmpty(input1, input2, output))
            throw new IllegalArgumentException("Incoming or outgoing item is empty");
        // Only the given order is checked, but every recipe is stored under both orders, so a
        // swapped duplicate is caught too.
        if (getRecipe(input1, input2) != null)
            throw new DuplicateRecipeException(RecipeMixer.class.getName(), input1, input2);

        RecipeMixer recipeMixer = new RecipeMixer(input1, input2, output, time, power);

        ALL_RECIPES.add(recipeMixer);
        // If both inputs match under the strategy, this second call writes the same recipe into
        // the same inner slot.
        addRecipeVariation(recipeMixer, input1, input2);
        addRecipeVariation(recipeMixer, input2, input1);
    }

    public static void removeRecipe(ItemStack input1, ItemStack input2) {
        if (CustomItemStackHelper.itemStacksIsEmpty(input1, input2))
            throw new IllegalArgumentException("Incoming item is empty");
        RecipeMixer recipe = getRecipe(input1, input2);
        if (recipe != null) {
            // Both inner maps exist here, because getRecipe found a recipe and addRecipe always
            // writes both orders.
            RECIPES.get(input1).remove(input2);
            RECIPES.get(input2).remove(input1);
            ALL_RECIPES.remove(recipe);
        }
    }

    public static void removeRecipe(ItemStack output) {
        if (output.func_190926_b())
            throw new IllegalArgumentException("Outgoing item is empty");
        // Matches use func_179545_c against each recipe's output rather than the hashing strategy,
        // and every matching recipe goes, in both orders.
        RECIPES.values().forEach(hashMap -> hashMap.values().removeIf(recipe -> ItemStack.func_179545_c(output, recipe.getOutput())));
        ALL_RECIPES.removeIf(recipe -> ItemStack.func_179545_c(output, recipe.getOutput()));
    }
    public static ItemStack[] getValidItem() {
        // Each recipe sits in two inner maps, so it is visited twice; whether repeats collapse
        // depends on ItemStack's own equals, and the returned array is a snapshot of the set.
        ITEMS_VALID.clear();
        for (TCustomHashMap<ItemStack, RecipeMixer> recipes : RECIPES.values())
            for(RecipeMixer recipeMixer : recipes.values()) {
                ITEMS_VALID.add(new ItemStack(recipeMixer.getInput1().func_77973_b(), 1, recipeMixer.getInput1().func_77960_j()));
                ITEMS_VALID.add(new ItemStack(recipeMixer.getInput2().func_77973_b(), 1, recipeMixer.getInput2().func_77960_j()));
            }
        return ITEMS_VALID.toArray(new ItemStack[0]);
    }

    private static void addRecipeVariation(RecipeMixer recipeMixer, ItemStack stack1, ItemStack stack2) {
        TCustomHashMap<ItemStack, RecipeMixer> hashMapRecipes = RECIPES.get(stack1);
        if (hashMapRecipes == null) {
            hashMapRecipes = new TCustomHashMap<>(new ItemStackHashingStrategy());
            RECIPES.put(stack1, hashMapRecipes);
        }
        hashMapRecipes.put(stack2, recipeMixer);
    }
}
