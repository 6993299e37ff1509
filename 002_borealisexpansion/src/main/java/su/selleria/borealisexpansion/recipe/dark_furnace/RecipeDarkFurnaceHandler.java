/*
 * Registry of dark furnace recipes keyed by input stack. RECIPES matches keys through
 * ItemStackHashingStrategy, not through ItemStack's own equals, and ALL_RECIPES lists what was
 * registered. addRecipe refuses repeats, and removeRecipe takes entries out of both. getValidItem
 * builds adjusted copies of every input.
 */
package su.selleria.borealisexpansion.recipe.dark_furnace;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;

public class RecipeDarkFurnaceHandler {
    public static final TCustomHashMap<ItemStack, RecipeDarkFurnace> RECIPES = new TCustomHashMap<>(new ItemStackHashingStrategy());
    public static final ArrayList<RecipeDarkFurnace> ALL_RECIPES = new ArrayList<>();
    public static final HashSet<ItemStack> ITEMS_VALID = new HashSet<>();

    public static void initRecipes() {
        // Clearing first lets initRecipes run again without addRecipe throwing on the four
        // built-in inputs.
        RECIPES.clear();

        addRecipe(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j, 3), new ItemStack(ItemRegistry.MATERIAL, 1, 15), (byte) 1, 80, 250);

        addRecipe(new ItemStack(Blocks.field_150352_o), new ItemStack(Items.field_151043_k, 3), new ItemStack(ItemRegistry.MATERIAL, 1, 15), (byte) 2, 80, 250);

        addRecipe(new ItemStack(Blocks.field_150482_ag), new ItemStack(Items.field_151045_i, 4), new ItemStack(ItemRegistry.MATERIAL, 1, 15), (byte) 5, 100, 250);

        addRecipe(new ItemStack(Blocks.field_150412_bA), new ItemStack(Items.field_151166_bC, 4), new ItemStack(ItemRegistry.MATERIAL, 1, 15), (byte) 5, 100, 250);
    }

    public static RecipeDarkFurnace getRecipe(ItemStack input) {
        return RECIPES.get(input);
    }

    public static void addRecipe(ItemStack input, ItemStack outputResource, ItemStack outputCatalyst, byte catalystChance, int time, int power) {
        //TODO проверку output на дубликаты
        if(RECIPES.containsKey(input)) {
            throw new IllegalArgumentException("Duplicate recipe tried to register");
        }

        // Only the input and the resource are checked here; outputCatalyst is not. The duplicate
        // test runs first, so an input that is already keyed gets the duplicate message.
        if(input.func_190926_b() || outputResource.func_190926_b()) {
            throw new IllegalArgumentException("Incoming item is empty");
        }
        RecipeDarkFurnace recipeDarkFurnace = new RecipeDarkFurnace(input, outputResource, outputCatalyst, catalystChance, time, power);
        RECIPES.put(input, recipeDarkFurnace);
        ALL_RECIPES.add(recipeDarkFurnace);
    }

    public static void removeRecipe(ItemStack input) {
        if(input.func_190926_b()) {
            throw new IllegalArgumentException("Incoming item is empty");
        }
        // For an input with no recipe, remove returns null, and removing null from ALL_RECIPES
        // changes nothing, so unknown inputs pass without error.
        RecipeDarkFurnace recipeDarkFurnace = RECIPES.remove(input);
        ALL_RECIPES.remove(recipeDarkFurnace);
    }

    public static ItemStack[] getValidItem(){
        HashSet<ItemStack> validItems = new HashSet<>();
        for(RecipeDarkFurnace recipe : RECIPES.values()){
            // Each input is copied before func_190920_e(1), so the stack held by the recipe stays
            // unchanged. The array follows HashSet iteration order, which is not fixed.
            ItemStack input = recipe.getInput().func_77946_l();
            input.func_190920_e(1);
            validItems.add(input);
        }
        return validItems.toArray(new ItemStack[0]);
    }
}
