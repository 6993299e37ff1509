/*
 * Boots the mod, then has JeiStarter run JeiHandler as a JEI plugin and inspects what it
 * registered: category uids, the recipe wrappers under each with their ingredient slots, catalyst
 * blocks and GUI click areas. Categories come from three sources: six machines, one category per
 * fuel type from FuelHandler, and a sharpening and upgrade pair per sharpening type. The test
 * collects every uid it expects into one set and then requires JEI to hold exactly that set. Click
 * areas are grouped by GUI class and checked against the same set.
 */
package su.selleria.borealisexpansion.integration.jei;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.startup.JeiStarter;
import mezz.jei.startup.ModRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;
import ru.nikitavov.starngelib.core.energy.FuelHandler;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.gui.GuiDublicator;
import su.selleria.borealisexpansion.gui.GuiGrindstone;
import su.selleria.borealisexpansion.gui.GuiMixer;
import su.selleria.borealisexpansion.integration.jei.category.FuelCategory;
import su.selleria.borealisexpansion.integration.jei.category.GrindstoneSharpeningCategory;
import su.selleria.borealisexpansion.integration.jei.category.GrindstoneUpgradeCategory;
import su.selleria.borealisexpansion.recipe.collector.RecipeCollectorHandler;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnace;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixer;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;
import su.selleria.borealisexpansion.registry.BlocksR;

/** JEI's part (registerCategories, then register) on the mod's @JEIPlugin once its recipes, fuels and sharpening types exist. */
public class JeiTest {

    /**
     * Machine category uids are this prefix plus the machine name, e.g. "borealisexpansion:mixer";
     * fuel and grindstone uids come from their categories' getId instead.
     */
    private static final String PREFIX = "borealisexpansion:";
    private static JeiStarter jei;

    @BeforeClass
    public static void start() throws ReflectiveOperationException {
        TestMod.boot();
        // Shared by every test in the class, so the plugin runs once, after the mod is booted.
        jei = new JeiStarter(JeiHandler.class);
    }

    /** Each recipe's wrapper, in order, gives JEI the recipe's inputs and outputs, one slot per stack. */
    private static <R> void assertRecipes(String uid, List<R> recipes, Function<R, List<ItemStack>> inputs, Function<R, List<ItemStack>> outputs) {
        // Wrappers are matched to recipes by index, so JEI has to keep the handler list's order.
        // The uid is the failure message, so a mismatch names its category.
        List<IRecipeWrapper> wrappers = jei.getRecipeWrappers(uid);
        assertEquals(uid, recipes.size(), wrappers.size());
        for (int i = 0; i < recipes.size(); i++) {
            assertEquals(uid, slots(inputs.apply(recipes.get(i))), jei.getIngredients(wrappers.get(i)).getInputs(VanillaTypes.ITEM));
            assertEquals(uid, slots(outputs.apply(recipes.get(i))), jei.getIngredients(wrappers.get(i)).getOutputs(VanillaTypes.ITEM));
        }
    }

    /**
     * Turns a recipe's stacks into JEI's slot layout with each stack alone in its own slot: inputs
     * [a, b] become [[a], [b]], and an empty list gives no slots.
     */
    private static List<List<ItemStack>> slots(List<ItemStack> stacks) {
        List<List<ItemStack>> slots = new ArrayList<>();
        for (ItemStack stack : stacks) slots.add(Collections.singletonList(stack));
        return slots;
    }

    private static void assertCatalyst(Block block, String uid) {
        // Passes if any registered catalyst has the block's item; other catalysts for the same uid
        // are allowed.
        assertTrue(uid, jei.getCatalysts(uid).stream().anyMatch(catalyst -> ((ItemStack) catalyst).func_77973_b() == Item.func_150898_a(block)));
    }

    @Test
    public void pluginShowsEachMachineFuelAndSharpeningTypeWithItsRecipes() {
        // Stands for the side a category shows nothing on: collector and drill recipes have no
        // inputs, and fuel and grindstone recipes have no outputs.
        List<ItemStack> none = Collections.emptyList();
        assertRecipes(PREFIX + "mixer", RecipeMixerHandler.ALL_RECIPES, RecipeMixer::getInputs, r -> asList(r.getOutput()));
        assertRecipes(PREFIX + "washing", RecipeWashingHandler.ALL_RECIPES, r -> asList(r.getInput()), r -> asList(r.getOutput()));
        assertRecipes(PREFIX + "collector", RecipeCollectorHandler.ALL_RECIPES, r -> none, r -> asList(r.getItem()));
        // A drill recipe shows two outputs, the main drop and then the additional drop, in that
        // order.
        assertRecipes(PREFIX + "drill", RecipeDrillHandler.ALL_RECIPES, r -> none, r -> asList(r.getMainDrop(), r.getAdditionalDrop()));
        assertRecipes(PREFIX + "dark_furnace", RecipeDarkFurnaceHandler.ALL_RECIPES, RecipeDarkFurnace::getInputs, RecipeDarkFurnace::getOutputs);
        assertRecipes(PREFIX + "dublicator", RecipeDublicatorHandler.ALL_RECIPES, r -> asList(r.getInput()), r -> asList(r.getOutput()));
        // Parallel arrays: the block at each index is the catalyst for the machine name at the
        // same index.
        String[] machines = {"mixer", "washing", "collector", "drill", "dark_furnace", "dublicator"};
        Block[] blocks = {BlocksR.BLOCK_MIXER, BlocksR.BLOCK_WASHING, BlocksR.BLOCK_PARTICLE_COLLECTOR, BlocksR.BLOCK_DRILL, BlocksR.BLOCK_DARK_FURNACE, BlocksR.BLOCK_DUBLICATOR};
        Set<String> uids = new HashSet<>();
        for (int i = 0; i < machines.length; i++) {
            uids.add(PREFIX + machines[i]);
            // assertRecipes passes for an empty handler, so this check is what makes each machine
            // category hold at least one wrapper.
            assertTrue(machines[i], !jei.getRecipeWrappers(PREFIX + machines[i]).isEmpty());
            assertCatalyst(blocks[i], PREFIX + machines[i]);
        }
        // Each fuel type gets its own category, whose recipes are that fuel's stacks, one input
        // slot each.
        for (FuelType fuel : FuelHandler.getFuels()) {
            uids.add(FuelCategory.getId(fuel));
            assertRecipes(FuelCategory.getId(fuel), fuel.getAllFuels(), f -> asList(f.getItemStack()), f -> none);
        }
        // The grindstone is checked as a catalyst for the DARK fuel category.
        assertCatalyst(BlocksR.BLOCK_GRINDSTONE, FuelCategory.getId(FuelTypes.DARK));
        // Fixed at four types; with two categories each, they add eight uids.
        assertEquals(4, SharpeningHandler.getCollectionTypes().size());
        for (BaseSharpeningType type : SharpeningHandler.getCollectionTypes()) {
            String sharpening = GrindstoneSharpeningCategory.getId(type), upgrade = GrindstoneUpgradeCategory.getId(type);
            uids.addAll(asList(sharpening, upgrade));
            assertRecipes(sharpening, type.getAllSharpeners(), s -> asList(s.getInput(), s.getSharpeningItemStack()), s -> none);
            // An upgrade recipe shows the upgrade's input next to its type's input item.
            assertRecipes(upgrade, type.getAllUpgrades(), u -> asList(u.getInput(), type.getInputItem()), u -> none);
            assertCatalyst(BlocksR.BLOCK_GRINDSTONE, sharpening);
            assertCatalyst(BlocksR.BLOCK_GRINDSTONE, upgrade);
            // shown with the category's own tool, sharpened one level below the recipe's
            ItemStack tool = jei.showRecipe(sharpening, jei.getRecipeWrappers(sharpening).get(1)).getGuiIngredients().get(0).getAllIngredients().get(0);
            assertSame(type.getInputItem().func_77973_b(), tool.func_77973_b());
            // The "level" under "accurate" on that tool is one below the recipe's level: a level-5
            // recipe shows a tool at level 4.
            assertEquals(type.getAllSharpeners().get(1).getLevel() - 1, tool.func_77978_p().func_74775_l("accurate").func_74762_e("level"));
        }
        // Exact equality: a category JEI holds that the test did not add fails, and so does one
        // the test added that JEI lacks.
        assertEquals(uids, jei.getCategories().keySet());

        Map<Class<?>, Set<String>> clickAreas = new HashMap<>();
        // Areas for the same GUI class merge their uids, so a GUI with several click areas counts
        // once.
        for (ModRegistry.ClickArea area : jei.getClickAreas()) clickAreas.computeIfAbsent(area.guiClass, gui -> new HashSet<>()).addAll(area.recipeCategoryUids);
        // Seven distinct GUI classes carry click areas.
        assertEquals(7, clickAreas.size());
        // No click area may point at a uid outside the categories checked above.
        clickAreas.values().forEach(areaUids -> assertTrue(areaUids.toString(), uids.containsAll(areaUids)));
        assertEquals(new HashSet<>(asList(PREFIX + "mixer", FuelCategory.getId(FuelTypes.DARK))), clickAreas.get(GuiMixer.class));
        assertEquals(new HashSet<>(asList(PREFIX + "dublicator", FuelCategory.getId(FuelTypes.DIARK))), clickAreas.get(GuiDublicator.class));
        // The grindstone GUI's areas lead to eight distinct category uids.
        assertEquals(8, clickAreas.get(GuiGrindstone.class).size());
    }
}
