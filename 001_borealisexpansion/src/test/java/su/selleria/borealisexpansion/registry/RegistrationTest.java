package su.selleria.borealisexpansion.registry;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.block.itemblock.ItemBlockMaterial;
import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;

public class RegistrationTest {

    @Test
    public void blocksGetTheirItemsAndFuelsAreMadeAfterTheItems() {
        TestMod.boot();

        assertSame(BlocksR.BLOCK_MIXER, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("borealisexpansion:mixer")));
        assertSame(Item.func_150898_a(BlocksR.BLOCK_MIXER), Item.getByNameOrId("borealisexpansion:mixer"));
        assertTrue(Item.func_150898_a(BlocksR.BLOCK_MATERIAL) instanceof ItemBlockMaterial);
        assertSame(ItemsR.UPGRADE, Item.getByNameOrId("borealisexpansion:upgrade"));
        assertTrue(FuelTypes.DARK.isFuel(new ItemStack(ItemsR.MATERIAL, 1, 0)));
    }
}
