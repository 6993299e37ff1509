/*
 * Checks the mixer machine against a booted test world: that it burns fuel into energy, that
 * capacity modules change its limit, that its state survives saving and reaches a client, and that
 * it keeps its state through being broken and placed again. Each test puts a fresh mixer at POS
 * through mixer(), changes its combined inventory directly or through a ContainerMixer, advances
 * the world with world.tick(), then reads the energy component. A module's effect on maximum
 * capacity is asserted only after at least one tick, so the tests tick between a change and its
 * check.
 */
package su.selleria.borealisexpansion.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.container.ContainerMixer;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.util.Constants;

public class MachineTest {

    /**
     * Every test places its mixer at this spot.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Runs once for the class, before any test places registry blocks or builds stacks from
     * ItemsR.
     */
    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    /**
     * Sets the mixer block's default state at POS, then reads back the tile entity the world made
     * for it; the cast expects that block's tile to be a TileBlockEntityMixer.
     */
    private static TileBlockEntityMixer mixer(World world) {
        world.func_175656_a(POS, BlocksR.BLOCK_MIXER.func_176223_P());
        return (TileBlockEntityMixer) world.func_175625_s(POS);
    }

    /**
     * Calls world.tick the given number of times; zero or a negative count ticks nothing.
     */
    private static void tick(World world, int times) {
        for (int i = 0; i < times; i++) world.tick();
    }

    @Test
    public void fuelOfTheMachinesEnergyTypeBurnsIntoEnergyAtItsRate() {
        World world = TestMod.overworld();
        TileBlockEntityMixer mixer = mixer(world);
        CombinedInvWrapper inventory = mixer.getInventory().getInventory();

        inventory.setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 1, 15)); // monopole: diark fuel, not dark
        tick(world, 3);
        // Three ticks with fuel of the wrong energy type give no energy, and the stack is not used
        // up.
        assertEquals(0, mixer.getEnergyComponent().getAmountEnergy());
        assertEquals(1, inventory.getStackInSlot(0).func_190916_E());

        inventory.setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 2, 0)); // dark energy crystal: 1000, CREATING_ENERGY_IN_TICK a tick
        tick(world, 10);
        assertEquals(10 * Constants.CREATING_ENERGY_IN_TICK, mixer.getEnergyComponent().getAmountEnergy());
        // After ten ticks the energy is 10 × CREATING_ENERGY_IN_TICK and the count has gone from 2
        // to 1, so one crystal is taken and then turned into energy tick by tick.
        assertEquals(1, inventory.getStackInSlot(0).func_190916_E());
    }

    @Test
    public void capacityModuleShiftClickedIntoAnUpgradeSlotRaisesTheEnergyCapacityUntilTakenOut() {
        World world = TestMod.overworld();
        TileBlockEntityMixer mixer = mixer(world);
        EntityPlayerMP player = TestMod.player(world);
        ContainerMixer container = new ContainerMixer(player, mixer);
        // Index 9 of the main inventory list is the stack that container slot 7 shift-clicks from.
        player.field_71071_by.field_70462_a.set(9, new ItemStack(ItemsR.UPGRADE, 1, 4));

        container.func_184996_a(7, 0, ClickType.QUICK_MOVE, player); // first main-inventory slot, after the machine's 7
        world.tick();
        assertTrue(player.field_71071_by.field_70462_a.get(9).func_190926_b());
        // The module moved out of the player's inventory and raised the maximum from 10000 to
        // 20000.
        assertEquals(20000, mixer.getEnergyComponent().getMaxCapacity());

        // Shift-clicking container slot 6 takes the module back out, because the capacity then
        // falls to 10000.
        container.func_184996_a(6, 0, ClickType.QUICK_MOVE, player);
        world.tick();
        assertEquals(10000, mixer.getEnergyComponent().getMaxCapacity());
    }

    @Test
    public void componentsSurviveSavingAndReachTheClient() {
        World world = TestMod.overworld(), client = new World(new WorldProvider(DimensionType.OVERWORLD), true);
        // The client block is set first, so the client world has a tile entity to receive the
        // server tile's update tag; a position with no server tile sends no data.
        world.func_72954_a((server, pos, oldState, newState, flags) -> { // what the server's network sends
            client.func_180501_a(pos, newState, flags);
            TileEntity te = server.func_175625_s(pos);
            if (te != null) client.func_175625_s(pos).onDataPacket(null, te.func_189518_D_());
        });
        TileBlockEntityMixer mixer = mixer(world);
        mixer.getInventory().getInventory().setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 1, 0));
        mixer.getInventory().getInventory().setStackInSlot(4, new ItemStack(ItemsR.UPGRADE, 1, 4));
        // Two ticks burn energy from the crystal and apply the module.
        tick(world, 2);

        // Writes the tile to NBT and builds a new tile from that tag; the copy must carry the
        // position, energy, capacities and inventory.
        TileBlockEntityMixer loaded = (TileBlockEntityMixer) TileEntity.func_190200_a(world, mixer.func_189515_b(new NBTTagCompound()));
        assertEquals(POS, loaded.func_174877_v());
        assertEquals(2 * Constants.CREATING_ENERGY_IN_TICK, loaded.getEnergyComponent().getAmountEnergy());
        assertEquals(20000, loaded.getEnergyComponent().getMaxCapacity());
        // The capacity component keeps its base of 10000, while the energy component's maximum is
        // the 20000 that the module raises it to.
        assertEquals(10000, loaded.getCapacityEnergy().getCapacity());
        assertSame(ItemsR.UPGRADE, loaded.getInventory().getInventory().getStackInSlot(4).func_77973_b());

        TileBlockEntityMixer onClient = (TileBlockEntityMixer) client.func_175625_s(POS);
        // The update tag carries the energy, so the client sees the same 2 ×
        // CREATING_ENERGY_IN_TICK.
        assertEquals(2 * Constants.CREATING_ENERGY_IN_TICK, onClient.getEnergyComponent().getAmountEnergy());
        assertTrue(onClient.getInventory().getInventory().getStackInSlot(4).func_190926_b()); // inventories stay on the server
    }

    @Test
    public void brokenMachineKeepsEnergyAndUpgradesInItsItemDropsTheRestAndGetsThemBackWhenPlaced() {
        World world = TestMod.overworld();
        TileBlockEntityMixer mixer = mixer(world);
        mixer.getInventory().getInventory().setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 2, 0));
        mixer.getInventory().getInventory().setStackInSlot(4, new ItemStack(ItemsR.UPGRADE, 1, 4));
        tick(world, 5);
        EntityPlayerMP player = TestMod.player(world);

        // The player's interaction manager breaks the block at POS, which spawns its drops as item
        // entities.
        player.field_71134_c.func_180237_b(POS);
        List<ItemStack> drops = new ArrayList<>();
        // Gathers the stacks of every item entity now loaded in the world.
        for (Entity entity : world.field_72996_f) if (entity instanceof EntityItem) drops.add(((EntityItem) entity).func_92059_d());
        assertTrue(world.func_175623_d(POS));
        // There are exactly two drops: the machine and the leftover crystal. The module does not
        // drop separately.
        assertEquals(2, drops.size());
        // Picks the stack that is not a MATERIAL, so the test does not depend on the order of the
        // drops.
        ItemStack machine = drops.get(0).func_77973_b() == ItemsR.MATERIAL ? drops.get(1) : drops.get(0);
        assertSame(Item.func_150898_a(BlocksR.BLOCK_MIXER), machine.func_77973_b());

        List<String> tooltip = new ArrayList<>();
        machine.func_77973_b().func_77624_a(machine, null, tooltip, null);
        // With shift up, the tooltip holds only a blank line and the hint.
        assertEquals(Arrays.asList("", "Hold Shift for details"), tooltip);
        GuiScreen.key(54, true); // right shift held: what the item keeps
        tooltip.clear();
        machine.func_77973_b().func_77624_a(machine, null, tooltip, null);
        assertEquals(Arrays.asList("", "Energy: " + 5 * Constants.CREATING_ENERGY_IN_TICK + " / 20000 DE", "Modules:", "- Energy Capacity Module"), tooltip);
        // Releases the key so that later tooltips see shift as not held.
        GuiScreen.key(54, false);

        BlockPos there = new BlockPos(5, 64, 5);
        player.func_184611_a(EnumHand.MAIN_HAND, machine);
        // Uses the machine item on the block at `there` as a right-click would; the test then
        // expects the mixer at `there`.
        player.field_71134_c.func_187251_a(player, world, machine, EnumHand.MAIN_HAND, there, EnumFacing.UP, 0.5F, 1F, 0.5F);
        TileBlockEntityMixer placed = (TileBlockEntityMixer) world.func_175625_s(there);
        assertEquals(5 * Constants.CREATING_ENERGY_IN_TICK, placed.getEnergyComponent().getAmountEnergy());
        assertSame(ItemsR.UPGRADE, placed.getInventory().getInventory().getStackInSlot(4).func_77973_b());
        // The dropped crystal is not restored; only energy and modules return.
        assertTrue(placed.getInventory().getInventory().getStackInSlot(0).func_190926_b());
        world.tick();
        // The restored module raises the maximum again only after a tick.
        assertEquals(20000, placed.getEnergyComponent().getMaxCapacity());
    }
}
