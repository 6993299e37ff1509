/*
 * Drives each machine's screen end to end, using a server player and its client twin from TestMod
 * and a right click on the block at POS. The first test checks the container the server opened,
 * the screen the client shows and the client's container. Other tests hover over the mixer's
 * energy bar and record its tooltip, and press the grindstone's toggle and read the tile. The last
 * opens the tool screen to take a stack and trash an item type through its buttons. Clicks land
 * just inside a button's corner, so they depend on where the screen lays its buttons out.
 */
package su.selleria.borealisexpansion.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.nikitavov.starngelib.api.container.slot.SlotUpgradeModule;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.container.ContainerDarkFurnace;
import su.selleria.borealisexpansion.container.ContainerDrill;
import su.selleria.borealisexpansion.container.ContainerDublicator;
import su.selleria.borealisexpansion.container.ContainerEnergyFiller;
import su.selleria.borealisexpansion.container.ContainerGrindstone;
import su.selleria.borealisexpansion.container.ContainerMixer;
import su.selleria.borealisexpansion.container.ContainerParticleCollector;
import su.selleria.borealisexpansion.container.ContainerTool;
import su.selleria.borealisexpansion.container.ContainerWashing;
import su.selleria.borealisexpansion.container.ContainerWitherSpawner;
import su.selleria.borealisexpansion.gui.button.GuiButtonAccept;
import su.selleria.borealisexpansion.gui.button.GuiButtonTrash;
import su.selleria.borealisexpansion.gui.component.ItemComponent;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

public class ScreenTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    private static void rightClick(EntityPlayerMP player) {
        // An empty stack is passed as the used item, so the interaction goes to the block at POS
        // rather than to anything held.
        player.field_71134_c.func_187251_a(player, player.field_70170_p, ItemStack.field_190927_a, EnumHand.MAIN_HAND, POS, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    private static void click(GuiScreen screen, GuiButton button) throws Exception {
        // One pixel inside the button's top-left corner with mouse button 0, so the hit test lands
        // on that button and not its edge.
        screen.click(button.field_146128_h + 1, button.field_146129_i + 1, 0);
    }

    @Test
    public void rightClickedMachineShowsItsScreenOverItsContainerWhichTakesAModuleIntoAnUpgradeSlot() throws Exception {
        // Each row holds a block, its expected container class and its expected screen class;
        // exact class equality is asserted, so a subclass would fail.
        Object[][] machines = {
                {BlocksR.BLOCK_MIXER, ContainerMixer.class, GuiMixer.class},
                {BlocksR.BLOCK_WASHING, ContainerWashing.class, GuiWashing.class},
                {BlocksR.BLOCK_DRILL, ContainerDrill.class, GuiDrill.class},
                {BlocksR.BLOCK_GRINDSTONE, ContainerGrindstone.class, GuiGrindstone.class},
                {BlocksR.BLOCK_PARTICLE_COLLECTOR, ContainerParticleCollector.class, GuiParticleCollector.class},
                {BlocksR.BLOCK_DARK_FURNACE, ContainerDarkFurnace.class, GuiDarkFurnace.class},
                {BlocksR.BLOCK_DUBLICATOR, ContainerDublicator.class, GuiDublicator.class},
                {BlocksR.BLOCK_ENERGY_FILLER, ContainerEnergyFiller.class, GuiEnergyFiller.class},
                {BlocksR.BLOCK_WITHER_SPAWNER, ContainerWitherSpawner.class, GuiWitherSpawner.class}};
        for (Object[] machine : machines) {
            // A fresh world, player and client for each machine, so one machine's open screen or
            // inventory cannot leak into the next.
            World world = TestMod.overworld();
            EntityPlayerMP player = TestMod.player(world);
            EntityPlayerSP client = TestMod.client(player);
            world.func_175656_a(POS, ((Block) machine[0]).func_176223_P());
            rightClick(player);

            Container container = player.field_71070_bA;
            GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
            assertSame(machine[1], container.getClass());
            assertSame(machine[2], screen.getClass());
            // The screen must be built over the very container the client player holds, not a
            // separate one.
            assertSame(((GuiContainer) screen).field_147002_h, client.field_71070_bA);

            TileWithUpgrade tile = (TileWithUpgrade) world.func_175625_s(POS);
            // The meta is taken from the first upgrade type the tile lists, so the module is one
            // this tile accepts.
            ItemStack module = new ItemStack(ItemsR.UPGRADE, 1, tile.getUpgrade().getUpgradeTypes()[0].getMeta());
            if (container instanceof ContainerWitherSpawner) { // no shift-click of its own: a plain click into its first upgrade slot
                player.field_71071_by.func_70437_b(module);
                // The module is put on the cursor first, and a left-button PICKUP on slot 11 drops
                // it there.
                container.func_184996_a(11, 0, ClickType.PICKUP, player);
            } else assertTrue(TestMod.shiftIn(container, player, module).func_190926_b());
            // The block's name is the failure message, so a failing run names the machine.
            assertTrue(machine[0].toString(), container.field_75151_b.stream().anyMatch(slot -> slot instanceof SlotUpgradeModule && slot.func_75211_c().func_77973_b() == ItemsR.UPGRADE));

            // The tick lets the tile update before drawing; the sweep checks only that drawing at
            // each of these points throws nothing.
            world.tick();
            for (int x = 0; x < screen.field_146294_l; x += 4) // every bar, slot and tooltip under the mouse
                for (int y = 0; y < screen.field_146295_m; y += 4) screen.func_73863_a(x, y, 0.5F);
        }
    }

    @Test
    public void mixerScreenTellsItsEnergyUnderTheMouseAndItemsTheirNamesInEnglish() throws Exception {
        World world = TestMod.overworld();
        EntityPlayerMP player = TestMod.player(world);
        TestMod.client(player);
        world.func_175656_a(POS, BlocksR.BLOCK_MIXER.func_176223_P());
        TileBlockEntityMixer mixer = (TileBlockEntityMixer) world.func_175625_s(POS);
        mixer.getInventory().getInventory().setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 1, 0));
        // The tick lets the mixer process its slot before the screen reads the energy amount.
        world.tick();
        List<String> shown = new ArrayList<>();
        // The anonymous subclass keeps the hover lines instead of drawing them, so shown holds
        // exactly the tooltip's text.
        GuiScreen screen = new GuiMixer(player, mixer) {
            @Override
            public void func_146283_a(List<String> textLines, int x, int y) { shown.addAll(textLines); } // drawHoveringText
        };
        Minecraft.func_71410_x().func_147108_a(screen);
        // The screen is taken as a 206 by 183 panel centred in the window, with the energy bar at
        // offset 20, 30; if that layout moves, shown stays empty.
        screen.func_73863_a((screen.field_146294_l - 206) / 2 + 20, (screen.field_146295_m - 183) / 2 + 30, 0.5F); // over the energy bar

        // The expected text uses the tile's live amount and a fixed capacity of 10000 DE.
        assertEquals(Collections.singletonList("Energy: " + mixer.getEnergyComponent().getAmountEnergy() + " / 10000 DE"), shown);
        assertEquals("Dark Energy Crystal", new ItemStack(ItemsR.MATERIAL, 1, 0).func_82833_r());
    }

    @Test
    public void grindstoneButtonStartsAndStopsTheGrindstoneOnTheServerForThePlayer() throws Exception {
        World world = TestMod.overworld();
        EntityPlayerMP player = TestMod.player(world);
        player.func_70080_a(0.5, 64, 2.5, 0, 0); // within reach of the grindstone
        TestMod.client(player);
        world.func_175656_a(POS, BlocksR.BLOCK_GRINDSTONE.func_176223_P());
        rightClick(player);
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        TileBlockEntityGrindstone grindstone = (TileBlockEntityGrindstone) world.func_175625_s(POS);

        // The first button is the toggle: one click makes the grindstone active and records the
        // clicking player's UUID, and the next click stops it.
        click(screen, screen.field_146292_n.get(0));
        assertTrue(grindstone.isActive());
        assertEquals(player.func_146103_bH().getId(), grindstone.getUuid());
        click(screen, screen.field_146292_n.get(0));
        assertFalse(grindstone.isActive());
    }

    /**
     * Maps the item of each trash button with a non-empty component to that component; two buttons
     * for one item would keep only the last.
     */
    private static Map<Item, ItemComponent> shown(GuiScreen screen) {
        Map<Item, ItemComponent> shown = new HashMap<>();
        for (GuiButton button : screen.field_146292_n)
            if (button instanceof GuiButtonTrash && !((GuiButtonTrash) button).getItemComponent().isEmpty())
                shown.put(((GuiButtonTrash) button).getItemComponent().getItem().func_77973_b(), ((GuiButtonTrash) button).getItemComponent());
        return shown;
    }

    @Test
    public void toolScreenShowsTheStoredItemsAndCountsAndItsButtonsTakeAStackAndThrowAnItemAway() throws Exception {
        World world = TestMod.overworld();
        EntityPlayerMP player = TestMod.player(world);
        EntityPlayerSP client = TestMod.client(player);
        ItemInventory stored = new ItemInventory(new NBTTagCompound());
        // Two item types with 100 and 5 items, passing the same 64000 figure the tool test gives
        // when writing stacks.
        stored.addItem(new ItemStack(Items.field_151042_j, 100), 64000);
        stored.addItem(new ItemStack(Items.field_151045_i, 5), 64000);
        ItemStack tool = new ItemStack(ItemsR.PICKAXE);
        tool.func_77982_d(new NBTTagCompound());
        tool.func_77978_p().func_74782_a("inventory", stored.serializeNBT());
        player.func_184611_a(EnumHand.MAIN_HAND, tool);
        // The client holds a copy, so its screen reads its own stack while the server's stack is
        // the one the buttons change.
        client.func_184611_a(EnumHand.MAIN_HAND, tool.func_77946_l());
        // Id 7 is the tool GUI, the same screen the tool test reaches by using the pickaxe.
        player.openGui("borealisexpansion", 7, world, 0, 64, 0);

        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        assertTrue(player.field_71070_bA instanceof ContainerTool);
        assertTrue(screen instanceof GuiTool);
        Map<Item, ItemComponent> shown = shown(screen);
        assertEquals(2, shown.size());
        assertEquals(100, shown.get(Items.field_151042_j).getCount());
        assertEquals(5, shown.get(Items.field_151045_i).getCount());

        // Take gives a single stack: 100 becomes 64 in slot 1, with 36 still shown after the map
        // is rebuilt from the buttons.
        click(screen, shown.get(Items.field_151042_j).getButtonTake());
        assertEquals(64, player.field_71071_by.field_70462_a.get(1).func_190916_E());
        assertEquals(36, shown(screen).get(Items.field_151042_j).getCount());

        // Trash alone deletes nothing; the item goes only once the button of exact class
        // GuiButtonAccept is clicked.
        click(screen, shown.get(Items.field_151045_i).getButtonTrash());
        for (GuiButton button : screen.field_146292_n)
            if (button.getClass() == GuiButtonAccept.class) click(screen, button);
        // -1 means the trashed item is gone from the NBT of the stack the server player holds.
        assertEquals(-1, new ItemInventory(player.func_184614_ca().func_77978_p().func_74775_l("inventory")).getCountByItem(new ItemStack(Items.field_151045_i)));
        assertEquals(1, shown(screen).size());
    }
}
