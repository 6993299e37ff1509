/*
 * Keeps a static registry of duplicator recipes, each keyed by its input stack. addRecipe fills
 * both RECIPES, which serves lookups, and ALL_RECIPES, which keeps registration order;
 * removeRecipe takes an entry out of both, so the two stay in step. initRecipes registers the
 * built-in set through addRecipe, and getValidItem builds an array of single-count input stacks
 * from the map.
 */
package su.selleria.borealisexpansion.recipe.dublicator;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.util.exception.DuplicateRecipeException;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;

public class RecipeDublicatorHandler {
    /**
     * Keys are matched through ItemStackHashingStrategy rather than ItemStack's own equals, so
     * recipeMatch, getRecipe and removeRecipe all find entries by that strategy's rules.
     */
    public static final TCustomHashMap<ItemStack, RecipeDublicator> RECIPES = new TCustomHashMap<>(new ItemStackHashingStrategy());
    public static final ArrayList<RecipeDublicator> ALL_RECIPES = new ArrayList<>();

    /**
     * After the stack, the arguments are chanceSecondDrop, chanceThirdDrop, time and power; the
     * first entry registers a count-2 stack with chances 70 and 60, time 80 and power 8. Nothing
     * is cleared first, so a second call throws DuplicateRecipeException on the first entry
     * already present.
     */
    public static void initRecipes() {
        addRecipe(new ItemStack(Items.field_151042_j, 2, 0), 70, 60, 80, 8);
        addRecipe(new ItemStack(Items.field_151043_k, 2, 0), 70, 60,80,6);
        addRecipe(new ItemStack(Items.field_151166_bC, 1, 0), 80, 40,120,12);
        addRecipe(new ItemStack(Items.field_151045_i, 1, 0), 80, 40, 100, 32);
        addRecipe(new ItemStack(Items.field_151144_bL, 1, 1), 50, 40, 220, 48);
        addRecipe(new ItemStack(Items.field_151156_bN, 1, 0), 40, 20, 320, 160);
        addRecipe(new ItemStack(Items.field_179563_cD, 1, 0), 80, 40, 80, 14);
        addRecipe(new ItemStack(Items.field_179562_cC, 1, 0), 80, 40, 80, 14);
        addRecipe(new ItemStack(Items.field_151153_ao, 1, 0), 40, 30, 80, 12);
        addRecipe(new ItemStack(Items.field_151153_ao, 1, 1), 40, 30, 160, 48);
        addRecipe(new ItemStack(Items.field_151119_aD, 4, 0), 90, 70, 80, 4);
        addRecipe(new ItemStack(Items.field_151016_H, 1, 0), 90, 60,80,7);
        addRecipe(new ItemStack(Items.field_151008_G, 1, 0), 90, 80, 80, 6);
        addRecipe(new ItemStack(Items.field_151007_F, 1, 0), 90, 80, 80, 5);
        addRecipe(new ItemStack(Items.field_151103_aS, 1, 0), 90, 80, 80, 5);
        addRecipe(new ItemStack(Items.field_151116_aA, 1, 0), 90, 80, 80, 5);
        addRecipe(new ItemStack(Items.field_151070_bp, 1, 0), 80, 60, 80, 5);
        addRecipe(new ItemStack(Items.field_185161_cS, 1, 0), 80, 60, 80, 8);
        addRecipe(new ItemStack(Items.field_151123_aH, 1, 0), 80, 70, 80, 5);
        addRecipe(new ItemStack(Items.field_151100_aR, 1, 0), 80, 40, 80, 5);
        addRecipe(new ItemStack(Items.field_151114_aO, 1, 0), 80, 40, 80, 6);
        addRecipe(new ItemStack(Items.field_151075_bm, 1, 0), 90, 80, 80, 5);
        addRecipe(new ItemStack(Items.field_151072_bj, 1, 0), 80, 40, 80, 6);
        addRecipe(new ItemStack(Items.field_151079_bi, 1, 0), 80, 60, 80, 6);
        addRecipe(new ItemStack(Items.field_151058_ca, 1, 0), 80, 60, 80, 5);
        addRecipe(new ItemStack(Items.field_151032_g, 6, 0), 90, 90, 80, 5);
        addRecipe(new ItemStack(Blocks.field_150478_aa, 4, 0), 90, 90, 60, 5);
        addRecipe(new ItemStack(Items.field_151073_bk, 1, 0), 80, 40, 80, 12);
        addRecipe(new ItemStack(Blocks.field_150380_bt, 1, 0), 20, 10, 360, 400);
        addRecipe(new ItemStack(Items.field_151144_bL, 1, 5), 20, 10, 360, 200);
        addRecipe(new ItemStack(Items.field_185160_cR, 1, 0), 20, 20, 200, 80);
        addRecipe(new ItemStack(Items.field_190929_cY, 1, 0), 20, 10, 360, 100);
    }

    public static boolean recipeMatch(ItemStack input) {
        return RECIPES.containsKey(input);
    }

    public static RecipeDublicator getRecipe(ItemStack input) {
        return RECIPES.get(input);
    }

    /**
     * The duplicate check runs before the func_190926_b check, so a stack already in the map
     * throws DuplicateRecipeException even if func_190926_b would reject it. The caller's stack is
     * stored as the key and inside the recipe without copying, so it must not be changed
     * afterwards.
     */
    public static void addRecipe(ItemStack input, int chanceSecondDrop, int chanceThirdDrop, int time, int power) {
        if (recipeMatch(input))
            throw new DuplicateRecipeException(RecipeDublicator.class.getName(), input);
        if (input.func_190926_b())
            throw new IllegalArgumentException("Incoming item is empty");
        RecipeDublicator recipeDublicator = new RecipeDublicator(input, chanceSecondDrop, chanceThirdDrop, time, power);
        RECIPES.put(input, recipeDublicator);
        ALL_RECIPES.add(recipeDublicator);
    }

    public static void removeRecipe(ItemStack input) {
        if (input.func_190926_b())
            throw new IllegalArgumentException("Incoming item is empty");
        // When no recipe matches, remove returns null and ALL_RECIPES.remove(null) finds nothing,
        // because addRecipe never adds null; the call then has no effect.
        RecipeDublicator recipeDublicator = RECIPES.remove(input);
        ALL_RECIPES.remove(recipeDublicator);
    }

    public static ItemStack[] getValidItem() {
        // A HashSet dedups by ItemStack's own equals and hashCode, not by
        // ItemStackHashingStrategy, and the returned array has no fixed order.
        HashSet<ItemStack> validItems = new HashSet<>();
        for (RecipeDublicator recipe : RECIPES.values()) {
            ItemStack input = recipe.getInput().func_77946_l();
            input.func_190920_e(1);
            validItems.add(input);
        }
        return validItems.toArray(new ItemStack[0]);
    }
}
