/*
 * Maps each source Block to a RecipeDrill. A recipe describes a main drop with a min–max count, an
 * additional drop with its own min–max count, a chance and a durability figure. RECIPES is a plain
 * HashMap, so lookups use the Block object itself as the key. addRecipe and removeRecipe keep
 * ALL_RECIPES in step with the map.
 */
package su.selleria.borealisexpansion.recipe.drill;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHelper;

import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.util.exception.DuplicateRecipeException;

public class RecipeDrillHandler {

    public static final HashMap<Block, RecipeDrill> RECIPES = new HashMap<>();
    public static final ArrayList<RecipeDrill> ALL_RECIPES = new ArrayList<>();

    public static void initRecipes() {
        RECIPES.clear();
        // Seeds one recipe: ORE_DARK_CRYSTAL yields 1 to 4 of MATERIAL metadata 4 plus exactly 1
        // of CRYSTAL metadata 4, with chance 20 and durability 1000.
        addRecipe(BlocksR.ORE_DARK_CRYSTAL, new ItemStack(ItemsR.MATERIAL, 1, 4), 1, 4, new ItemStack(ItemsR.CRYSTAL, 1, 4), 1, 1, 20, 1000);
    }

    @Nullable
    public static RecipeDrill getRecipe(Block in) {
        return RECIPES.get(in);
    }

    public static void addRecipe(@Nonnull Block inputBlock, @Nonnull ItemStack mainDrop, int minMain, int maxMain, @Nonnull ItemStack additionalDrop, int minAdditional, int maxAdditional, int chance, int durability) {

        if (RECIPES.containsKey(inputBlock))
            throw new DuplicateRecipeException(RecipeDrill.class.getName(), new ItemStack(inputBlock));
        // The recipe is rejected only when both drops are empty; one empty drop on its own is
        // accepted.
        if (CustomItemStackHelper.itemStacksIsEmpty(mainDrop) && CustomItemStackHelper.itemStacksIsEmpty(additionalDrop))
            throw new IllegalArgumentException("Incoming item is empty");

        RecipeDrill recipeDrill = new RecipeDrill(inputBlock, mainDrop, minMain, maxMain, additionalDrop, minAdditional, maxAdditional, chance, durability);
        RECIPES.put(inputBlock, recipeDrill);
        ALL_RECIPES.add(recipeDrill);
    }

    public static void removeRecipe(Block in) {
        // For an unknown block the map is unchanged, and the list sees only a remove(null) call.
        RecipeDrill recipeDrill = RECIPES.remove(in);
        ALL_RECIPES.remove(recipeDrill);
    }

}
