/*
 * Checks the two ways fluid reaches a machine's tank: a player using a held bucket on the washing
 * machine, and the drill draining buckets left in its inventory slots on a world tick. Each test
 * places the block at the shared POS and fetches its tile entity from the same position. It then
 * compares tank amounts against Fluid.BUCKET_VOLUME and the item left in the hand or slot. A
 * refused fluid therefore shows up as an unchanged amount together with an unchanged bucket.
 */
package su.selleria.borealisexpansion.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;

public class FluidMachineTest {

    /**
     * Shared by both tests and by rightClick, which always targets this position, so the machine
     * must be placed here before any click.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    @Test
    public void waterBucketEmptiesIntoTheWashingTankWhichRefusesLava() {
        World world = TestMod.overworld();
        world.func_175656_a(POS, BlocksR.BLOCK_WASHING.func_176223_P());
        TileBlockEntityWashing washing = (TileBlockEntityWashing) world.func_175625_s(POS);
        EntityPlayerMP player = TestMod.player(world);

        // The tank goes from empty to exactly one bucket volume, and the held item becomes the
        // same item the drill test expects after a drain.
        rightClick(player, world, new ItemStack(Items.field_151131_as));
        assertEquals(Fluid.BUCKET_VOLUME, washing.getTank().getFluidAmount());
        assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());

        // This second bucket must be refused: the amount stays at one bucket volume and the hand
        // still holds the very item that was used.
        rightClick(player, world, new ItemStack(Items.field_151129_at));
        assertEquals(Fluid.BUCKET_VOLUME, washing.getTank().getFluidAmount());
        assertSame(Items.field_151129_at, player.func_184614_ca().func_77973_b());
    }

    private static void rightClick(EntityPlayerMP player, World world, ItemStack held) {
        // The stack is put into the main hand and also passed to the use call; the hit vector 0.5,
        // 1, 0.5 is the centre of the top face.
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        player.field_71134_c.func_187251_a(player, world, held, EnumHand.MAIN_HAND, POS, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    @Test
    public void drillFillsEachTankFromItsBucketSlotWithItsOwnFluidOnly() {
        World world = TestMod.overworld();
        world.func_175656_a(POS, BlocksR.BLOCK_DRILL.func_176223_P());
        TileBlockEntityDrill drill = (TileBlockEntityDrill) world.func_175625_s(POS);
        CombinedInvWrapper inventory = drill.getInventory().getInventory();
        // Slot 0 feeds the water tank, so the item placed in both slots should be taken only by
        // slot 1's tank.
        inventory.setStackInSlot(0, new ItemStack(Items.field_151129_at)); // the water slot
        inventory.setStackInSlot(1, new ItemStack(Items.field_151129_at));

        // One tick runs the drill's update; every assert below reads the state after that single
        // tick.
        world.tick();
        assertEquals(0, drill.getTankWater().getFluidAmount());
        assertSame(Items.field_151129_at, inventory.getStackInSlot(0).func_77973_b());
        assertEquals(Fluid.BUCKET_VOLUME, drill.getTankLava().getFluidAmount());
        assertSame(Items.field_151133_ar, inventory.getStackInSlot(1).func_77973_b());
    }
}
