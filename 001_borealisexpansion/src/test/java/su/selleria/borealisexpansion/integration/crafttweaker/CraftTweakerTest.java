/*
 * Checks that script calls on the Mixer, DarkFurnace, Dublicator and Fuel classes only queue
 * changes, and that CTHandler.postInit applies them to the recipe handlers and fuel types. Each
 * test asserts the built-in state before postInit, showing nothing was applied early, and the
 * changed state after it. Mixer lookups are also checked with the inputs in either order.
 */
package su.selleria.borealisexpansion.integration.crafttweaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.registry.ItemsR;

/** Scripts' calls as CraftTweaker makes them (mods.borealisexpansion.*), applied when BorealisExpansion.postInit calls CTHandler.postInit. */
public class CraftTweakerTest {

    @BeforeClass
    public static void start() {
        TestMod.boot();
    }

    /**
     * Wraps a plain stack in CraftTweaker's item type, the form these script classes receive.
     */
    private static IItemStack script(Item item, int count, int meta) {
        return CraftTweakerMC.getIItemStack(new ItemStack(item, count, meta));
    }

    private static IItemStack script(Item item) {
        return script(item, 1, 0);
    }

    @Test
    public void scriptChangesRecipesAndFuelsAtPostInit() {
        ItemStack ironOre = new ItemStack(Blocks.field_150366_p), pearl = new ItemStack(Items.field_151079_bi), bucket = new ItemStack(Items.field_151133_ar);
        ItemStack darkDust = new ItemStack(ItemsR.MATERIAL, 1, 1), crystal = new ItemStack(ItemsR.CRYSTAL, 1, 4);

        Mixer.addRecipe(script(Items.field_151103_aS), script(Items.field_151007_F), script(Items.field_151123_aH));
        // Removal by both inputs, listed in the reverse of the order used for the lookup after
        // postInit, so matching must not depend on input order.
        Mixer.removeRecipe(script(ItemsR.MATERIAL, 1, 11), script(ItemsR.MATERIAL, 1, 8));
        // a script replaces a recipe: the removal goes first whatever the order of the calls
        DarkFurnace.addRecipe(CraftTweakerMC.getIItemStack(ironOre), script(Items.field_151042_j, 5, 0));
        DarkFurnace.removeRecipe(CraftTweakerMC.getIItemStack(ironOre));
        DarkFurnace.addRecipe(CraftTweakerMC.getIItemStack(pearl), script(Items.field_151045_i));
        // Only the last argument is read back, as getPower; the other three numbers go unchecked.
        Dublicator.addRecipe(CraftTweakerMC.getIItemStack(bucket), 50, 25, 40, 4);
        // This removes the duplicator's pearl recipe; the dark furnace pearl recipe added above
        // belongs to another handler and must survive.
        Dublicator.removeRecipe(CraftTweakerMC.getIItemStack(pearl));
        Fuel.removeFuel(CraftTweakerMC.getIItemStack(darkDust));
        // A diark fuel worth 500 energy; the 5 is not checked.
        Fuel.addDiarkFuel(CraftTweakerMC.getIItemStack(crystal), 500, 5);

        // Still the built-in recipe giving 3, proving the queued changes have not been applied
        // yet.
        assertEquals(3, RecipeDarkFurnaceHandler.getRecipe(ironOre).getOutputResource().func_190916_E());
        assertTrue(FuelTypes.DARK.isFuel(darkDust));
        CTHandler.postInit();

        assertEquals(Items.field_151123_aH, RecipeMixerHandler.getRecipe(new ItemStack(Items.field_151007_F), new ItemStack(Items.field_151103_aS)).getOutput().func_77973_b());
        assertNull(RecipeMixerHandler.getRecipe(new ItemStack(ItemsR.MATERIAL, 1, 8), new ItemStack(ItemsR.MATERIAL, 1, 11)));
        assertEquals(5, RecipeDarkFurnaceHandler.getRecipe(ironOre).getOutputResource().func_190916_E());
        // The replacing recipe defines no catalyst output, so that output reads as empty.
        assertTrue(RecipeDarkFurnaceHandler.getRecipe(ironOre).getOutputCatalyst().func_190926_b());
        assertSame(Items.field_151045_i, RecipeDarkFurnaceHandler.getRecipe(pearl).getOutputResource().func_77973_b());
        assertEquals(4, RecipeDublicatorHandler.getRecipe(bucket).getPower());
        assertNull(RecipeDublicatorHandler.getRecipe(pearl));
        // A single removal takes the dust out of both fuel types.
        assertFalse(FuelTypes.DARK.isFuel(darkDust) || FuelTypes.DIARK.isFuel(darkDust));
        assertEquals(500, FuelTypes.DIARK.getFuels().get(crystal).getAmountOfEnergyInItem());
        // The new fuel entry points back to the type it was added to, and the crystal is not
        // registered as a dark fuel as well.
        assertSame(FuelTypes.DIARK, FuelTypes.DIARK.getFuels().get(crystal).getParent());
        assertFalse(FuelTypes.DARK.isFuel(crystal));
    }

    @Test
    public void mixerRemovalByOutputTakesEveryRecipeMakingIt() {
        ItemStack crystal5 = new ItemStack(ItemsR.CRYSTAL, 1, 5);
        assertNotNull(RecipeMixerHandler.getRecipe(new ItemStack(ItemsR.MATERIAL, 4, 12), new ItemStack(ItemsR.CRYSTAL, 1, 4)));

        // Removal by output alone: every recipe producing crystal meta 5 goes, whatever its
        // inputs.
        Mixer.removeRecipe(CraftTweakerMC.getIItemStack(crystal5));
        CTHandler.postInit();

        assertNull(RecipeMixerHandler.getRecipe(new ItemStack(ItemsR.MATERIAL, 4, 12), new ItemStack(ItemsR.CRYSTAL, 1, 4)));
        // The built-in recipe is gone under both input orders.
        assertNull(RecipeMixerHandler.getRecipe(new ItemStack(ItemsR.CRYSTAL, 1, 4), new ItemStack(ItemsR.MATERIAL, 4, 12)));
        assertTrue(RecipeMixerHandler.ALL_RECIPES.stream().noneMatch(recipe -> ItemStack.func_179545_c(crystal5, recipe.getOutput())));
        // A recipe that only uses crystal 5 as an input is kept; only recipes making it are
        // removed.
        assertNotNull(RecipeMixerHandler.getRecipe(new ItemStack(ItemsR.CRYSTAL, 1, 5), new ItemStack(ItemsR.MATERIAL, 4, 13)));
    }
}
