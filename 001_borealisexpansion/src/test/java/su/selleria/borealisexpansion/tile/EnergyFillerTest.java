/*
 * Checks that the energy filler repairs a damaged sharpenable tool in slot 1 one step at a time
 * for the dark energy of the crystals in slot 0, and leaves a tool without a sharpening type as it
 * is. The filler is placed in TestMod's overworld, which the test ticks by hand, so the damage
 * values it asserts follow from exact tick counts.
 */
package su.selleria.borealisexpansion.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;

public class EnergyFillerTest {

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    @Test
    public void damagedSharpenableToolIsRepairedStepByStepForDarkEnergy() {
        World world = TestMod.overworld();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, BlocksR.BLOCK_ENERGY_FILLER.func_176223_P());
        TileBlockEntityEnergyFiller filler = (TileBlockEntityEnergyFiller) world.func_175625_s(pos);
        CombinedInvWrapper inventory = filler.getInventory().getInventory();
        // Both tools start at damage 50. Every later assert measures the change from that value.
        ItemStack pickaxe = new ItemStack(ItemsR.PICKAXE), hoe = new ItemStack(ItemsR.HOE);
        pickaxe.func_77964_b(50);
        hoe.func_77964_b(50);
        inventory.setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 2, 0)); // 2 x 1000 dark energy
        inventory.setStackInSlot(1, pickaxe);

        int ticks = 0;
        // Ticks until the pickaxe's damage first changes. The cap of 1000 keeps the loop from
        // running forever if the filler never works; in that case the asserts below fail.
        for (; pickaxe.func_77952_i() == 50 && ticks < 1000; ticks++) world.tick();
        assertTrue(ticks > 60); // 1000 energy first, then 60 ticks of work
        // One step takes 20 off the damage, from 50 to 30.
        assertEquals(30, pickaxe.func_77952_i());
        // 400 more ticks are enough for the second step, from 30 to 10. No third step follows,
        // because the 2000 energy of the two crystals is then spent.
        for (int i = 0; i < 400; i++) world.tick();
        assertEquals(10, pickaxe.func_77952_i()); // the energy of two crystals: two steps
        assertEquals(0, filler.getEnergyComponent().getAmountEnergy());

        // The slots are refilled with fresh crystals, so only the tool type differs in this half.
        inventory.setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 2, 0));
        inventory.setStackInSlot(1, hoe); // no sharpening type
        for (int i = 0; i < 400; i++) world.tick();
        // The damage stays at 50 even with 2000 energy available, so the filler does no step for
        // this tool.
        assertEquals(50, hoe.func_77952_i());
    }
}
