/*
 * Registry of drill recipes keyed by the Block being drilled, held in a HashMap with a parallel
 * ALL_RECIPES list. addRecipe refuses a block that is already present and needs at least one
 * usable drop. removeRecipe takes the entry out of both. initRecipes clears the map before it
 * registers the single dark crystal ore recipe.
 */
package su.selleria.borealisexpansion.recipe.drill;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.registry.BlockRegistry;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.exception.DuplicateRecipeException;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHelper;

public class RecipeDrillHandler {
    public static final HashMap<Block, RecipeDrill> RECIPES = new HashMap<>();
    public static final ArrayList<RecipeDrill> ALL_RECIPES = new ArrayList<>();

    public static void initRecipes() {
        RECIPES.clear();

        addRecipe(BlockRegistry.ORE_DARKCRYSTAL,
                new ItemStack(ItemRegistry.MATERIAL, 1, 4), 1, 4,
                new ItemStack(ItemRegistry.CRYSTAL, 1, 4), 1, 1,
                20, 1000);
    }

    public static RecipeDrill getRecipe(Block in) {
        return RECIPES.get(in);
    }

    public static void addRecipe(Block inputBlock,
                                 ItemStack mainDrop, int minMain, int maxMain,
                                 ItemStack additionalDrop, int minAdditional, int maxAdditional,
                                 int chance, int durability){
        if(RECIPES.containsKey(inputBlock)) {
            // The exception gets the recipe class name and an ItemStack built from the block.
            throw new DuplicateRecipeException(RecipeDrill.class.getName(), new ItemStack(inputBlock));
        }
        // Throws only when itemStacksIsEmpty holds for both drops, so a recipe with one such drop
        // is still accepted.
        if(CustomItemStackHelper.itemStacksIsEmpty(mainDrop) && CustomItemStackHelper.itemStacksIsEmpty(additionalDrop)) {
            throw new IllegalArgumentException("Incoming item is empty");
        }
        RecipeDrill recipeDrill = new RecipeDrill(inputBlock, mainDrop, minMain, maxMain, additionalDrop, minAdditional, maxAdditional, chance, durability);
        RECIPES.put(inputBlock, recipeDrill);
        ALL_RECIPES.add(recipeDrill);
    }

    public static void removeRecipe(Block in) {
        // For an unknown block, remove returns null, and ALL_RECIPES.remove(null) then changes
        // nothing.
        RecipeDrill recipeDrill = RECIPES.remove(in);
        ALL_RECIPES.remove(recipeDrill);
    }
}
