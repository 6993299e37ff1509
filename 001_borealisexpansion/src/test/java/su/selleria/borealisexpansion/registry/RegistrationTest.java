/*
 * Boots the mod as a client and checks, by reflection over the public fields of BlocksR and
 * ItemsR, that each block and item is the instance Forge's registries return for its name. It also
 * checks the mod's tile entities, the DARK fuel and each machine's recipe list.
 * assertEverythingRegistered is static and package-private, so other tests in the package can call
 * it.
 */
package su.selleria.borealisexpansion.registry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.block.itemblock.ItemBlockMaterial;
import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.proxy.ClientProxy;
import su.selleria.borealisexpansion.recipe.collector.RecipeCollectorHandler;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;

/** The mod started on the client (ServerStartTest: on a dedicated server). */
public class RegistrationTest {

    /** Every block with its item, every item and tile entity RegistrarWrapper makes is registered, the fuels were made after
     * the items, and each machine's recipes are loaded. */
    static void assertEverythingRegistered() throws IllegalAccessException {
        for (Field field : BlocksR.class.getFields()) {
            // Only fields typed exactly Block are checked; other fields on BlocksR are skipped.
            if (field.getType() != Block.class) continue;
            Block block = (Block) field.get(null);
            assertSame(field.getName(), block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
            // The block's item must be the one registered under the block's own name.
            assertSame(field.getName(), Item.func_150898_a(block), Item.getByNameOrId(block.getRegistryName().toString()));
        }
        for (Field field : ItemsR.class.getFields()) {
            // Every public field of ItemsR is read as an Item, so a field of another type would
            // fail this cast.
            Item item = (Item) field.get(null);
            assertSame(field.getName(), item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
        }
        assertTrue(Item.func_150898_a(BlocksR.BLOCK_MATERIAL) instanceof ItemBlockMaterial);
        // Tile entity ids are the mod id with "tile_" before the name, e.g.
        // borealisexpansion:tile_mixer.
        for (String tile : new String[]{"mixer", "washing", "drill", "grindstone", "particlecollector", "boostcollector", "darkfurnace", "dublicator", "energyfiller", "witherspawner"})
            assertTrue(tile, GameRegistry.TILE_ENTITIES.contains(new ResourceLocation("borealisexpansion", "tile_" + tile)));
        // Metadata 0 of the material item must count as DARK fuel.
        assertTrue(FuelTypes.DARK.isFuel(new ItemStack(ItemsR.MATERIAL, 1, 0)));
        for (Collection<?> recipes : Arrays.asList(RecipeMixerHandler.ALL_RECIPES, RecipeWashingHandler.ALL_RECIPES, RecipeDrillHandler.ALL_RECIPES,
                RecipeDarkFurnaceHandler.ALL_RECIPES, RecipeDublicatorHandler.ALL_RECIPES, RecipeCollectorHandler.ALL_RECIPES))
            assertFalse(recipes.isEmpty());
    }

    @Test
    public void startsOnTheClientWithEverythingRegistered() throws IllegalAccessException {
        TestMod.boot();

        assertEverythingRegistered();
        // On the client, the mod's proxy field must hold a ClientProxy.
        assertTrue(BorealisExpansion.proxy instanceof ClientProxy);
    }
}
