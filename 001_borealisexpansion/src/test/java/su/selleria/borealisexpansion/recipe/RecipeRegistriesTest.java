/*
 * Adds a recipe to each machine's static handler and looks it up the ways the machine would. It
 * then checks which repeat additions are refused and with which exception. Most tests end by
 * removing the recipe and checking that lookups come back null.
 */
package su.selleria.borealisexpansion.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DimensionType;

import org.junit.Test;

import su.selleria.borealisexpansion.recipe.collector.RecipeCollectorHandler;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixer;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;
import su.selleria.borealisexpansion.util.exception.DuplicateRecipeException;

public class RecipeRegistriesTest {

    /**
     * Passes only if the action throws an Exception of the expected class or a subclass. A
     * different exception fails with its text, and no exception fails with the expected class's
     * simple name.
     */
    private static void assertThrows(Class<? extends Exception> expected, Runnable action) {
        try {
            action.run();
        } catch (Exception e) {
            assertTrue("threw " + e, expected.isInstance(e));
            return;
        }
        throw new AssertionError("nothing thrown, expected " + expected.getSimpleName());
    }

    @Test
    public void mixerFindsItsRecipeInEitherOrderAndRefusesDuplicates() {
        ItemStack bone = new ItemStack(Items.field_151103_aS), string = new ItemStack(Items.field_151007_F);
        RecipeMixerHandler.addRecipe(bone, string, new ItemStack(Items.field_151119_aD), 10, 20);

        RecipeMixer recipe = RecipeMixerHandler.getRecipe(bone, string);
        assertEquals(Items.field_151119_aD, recipe.getOutput().func_77973_b());
        // Order and counts do not matter: 5 string and 3 bone, swapped, find the very same recipe
        // object.
        assertSame(recipe, RecipeMixerHandler.getRecipe(new ItemStack(Items.field_151007_F, 5), new ItemStack(Items.field_151103_aS, 3)));
        assertNull(RecipeMixerHandler.getRecipe(bone, new ItemStack(Items.field_151008_G)));
        // Adding the same pair in reverse order is a duplicate, even with a different output.
        assertThrows(DuplicateRecipeException.class, () -> RecipeMixerHandler.addRecipe(string, bone, new ItemStack(Items.field_151016_H), 1, 1));
        // An empty second input is refused with IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> RecipeMixerHandler.addRecipe(bone, ItemStack.field_190927_a, string, 1, 1));

        // Removing with the inputs reversed still removes the recipe, from both lookup orders and
        // from ALL_RECIPES.
        RecipeMixerHandler.removeRecipe(string, bone);
        assertNull(RecipeMixerHandler.getRecipe(bone, string));
        assertNull(RecipeMixerHandler.getRecipe(string, bone));
        assertTrue(!RecipeMixerHandler.ALL_RECIPES.contains(recipe));
    }

    @Test
    public void washingFindsByItemAndMetadataAndForgetsRemoved() {
        ItemStack dirty = new ItemStack(Items.field_151100_aR, 1, 3);
        RecipeWashingHandler.addRecipe(dirty, new ItemStack(Items.field_151114_aO));

        // Matching uses the item and metadata 3 and ignores the count of 7; metadata 4 finds
        // nothing.
        assertEquals(Items.field_151114_aO, RecipeWashingHandler.getRecipe(new ItemStack(Items.field_151100_aR, 7, 3)).getOutput().func_77973_b());
        assertNull(RecipeWashingHandler.getRecipe(new ItemStack(Items.field_151100_aR, 1, 4)));
        // A second washing recipe for the same input is refused with IllegalArgumentException, not
        // DuplicateRecipeException.
        assertThrows(IllegalArgumentException.class, () -> RecipeWashingHandler.addRecipe(dirty, new ItemStack(Items.field_151123_aH)));

        RecipeWashingHandler.removeRecipe(dirty);
        assertNull(RecipeWashingHandler.getRecipe(dirty));
    }

    @Test
    public void drillFindsItsBlockAndRefusesDuplicates() {
        // Keyed by block; the last argument, 500, is what getDurability returns.
        RecipeDrillHandler.addRecipe(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 1, 3, new ItemStack(Items.field_151045_i), 1, 1, 20, 500);

        assertEquals(500, RecipeDrillHandler.getRecipe(Blocks.field_150366_p).getDurability());
        assertNull(RecipeDrillHandler.getRecipe(Blocks.field_150352_o));
        // Any second recipe for the same block is a duplicate, whatever its drops and numbers.
        assertThrows(DuplicateRecipeException.class, () -> RecipeDrillHandler.addRecipe(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 1, 1, ItemStack.field_190927_a, 0, 0, 0, 1));

        RecipeDrillHandler.removeRecipe(Blocks.field_150366_p);
        assertNull(RecipeDrillHandler.getRecipe(Blocks.field_150366_p));
    }

    @Test
    public void darkFurnaceFindsItsOreAndForgetsRemoved() {
        ItemStack ore = new ItemStack(Blocks.field_150412_bA);
        RecipeDarkFurnaceHandler.addRecipe(ore, new ItemStack(Items.field_151166_bC, 4), new ItemStack(Items.field_151114_aO), (byte) 5, 100, 250);

        // A stack of 9 of the ore still matches, and the output resource keeps the recipe's count
        // of 4.
        assertEquals(4, RecipeDarkFurnaceHandler.getRecipe(new ItemStack(Blocks.field_150412_bA, 9)).getOutputResource().func_190916_E());
        assertNull(RecipeDarkFurnaceHandler.getRecipe(new ItemStack(Blocks.field_150482_ag)));
        // Re-adding a recipe for the same ore is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> RecipeDarkFurnaceHandler.addRecipe(ore, new ItemStack(Items.field_151045_i), ItemStack.field_190927_a, (byte) 1, 1, 1));

        RecipeDarkFurnaceHandler.removeRecipe(ore);
        assertNull(RecipeDarkFurnaceHandler.getRecipe(ore));
    }

    @Test
    public void dublicatorFindsItsInputAndRefusesDuplicates() {
        ItemStack pearl = new ItemStack(Items.field_151079_bi);
        RecipeDublicatorHandler.addRecipe(pearl, 80, 60, 80, 6);

        // recipeMatch ignores the count, so 16 pearls match a recipe added for one.
        assertTrue(RecipeDublicatorHandler.recipeMatch(new ItemStack(Items.field_151079_bi, 16)));
        assertNull(RecipeDublicatorHandler.getRecipe(new ItemStack(Items.field_151072_bj)));
        assertThrows(DuplicateRecipeException.class, () -> RecipeDublicatorHandler.addRecipe(pearl, 1, 1, 1, 1));

        RecipeDublicatorHandler.removeRecipe(pearl);
        assertNull(RecipeDublicatorHandler.getRecipe(pearl));
    }

    @Test
    public void collectorGivesEachDimensionItsMatter() {
        RecipeCollectorHandler.addRecipe(new ItemStack(Items.field_151075_bm), DimensionType.NETHER);

        assertEquals(Items.field_151075_bm, RecipeCollectorHandler.getRecipe(DimensionType.NETHER).getItem().func_77973_b());
        // The nether recipe reports world id -1, the nether's dimension id.
        assertEquals(-1, RecipeCollectorHandler.getRecipe(DimensionType.NETHER).getWorldId());
        assertNull(RecipeCollectorHandler.getRecipe(DimensionType.THE_END));
    }
}
