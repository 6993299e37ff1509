/*
 * Drives the grindstone through sharpening, failure, upgrades and reach checks, using a player who
 * is also joined on a client. Before each test, the grindstone is charged from 9 dark energy
 * crystals (9000 energy), the world's nextInt is set to return the queued rolls, and the craft
 * listener is replaced with one that records every call. Each test queues the rolls it needs,
 * calls grind, and then reads the result's "accurate" tag, its tooltip, the remaining energy and
 * the recorded crafts. The grindstone only starts when the client sends SPacketGrindstone, so
 * every job goes through that packet.
 */
package su.selleria.borealisexpansion.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.container.ContainerGrindstone;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade.Upgrades;
import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGrindstone;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.event.CraftEventListener;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;

public class GrindstoneTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Shared with the Random set in the setup. Each nextInt call takes the next queued value, and
     * 0 once the queue is empty, so leftover rolls or missing ones change the outcome of later
     * grinds.
     */
    private final Deque<Integer> rolls = new ArrayDeque<>(); // the world's nextInt, 0 once used up
    /**
     * Holds one entry per listener call, in call order: the player, the recipe, the upgrade and
     * whether the attempt succeeded.
     */
    private final List<Object[]> crafts = new ArrayList<>();
    private World world;
    private EntityPlayerMP player;
    private TileBlockEntityGrindstone grindstone;
    private CombinedInvWrapper inventory;
    /**
     * Set by grind to the number of ticks it waited for the output.
     */
    private int ticks;

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    @Before
    public void grindstoneWithEnergyAndAPlayerOnItsClient() {
        world = TestMod.overworld();
        world.field_73012_v = new Random() {
            @Override
            public int nextInt(int bound) { return rolls.isEmpty() ? 0 : rolls.poll(); }
        };
        player = TestMod.player(world);
        // The player stands 2 blocks from the grindstone, close enough for the start packet to be
        // accepted. The last test moves the player away to check the opposite case.
        player.func_70080_a(0.5, 64, 2.5, 0, 0); // within reach of the grindstone
        Minecraft.func_71410_x().joinServer(new EntityPlayerSP(new World(new WorldProvider(DimensionType.OVERWORLD), true), "Steve"), player);
        world.func_175656_a(POS, BlocksR.BLOCK_GRINDSTONE.func_176223_P());
        grindstone = (TileBlockEntityGrindstone) world.func_175625_s(POS);
        inventory = grindstone.getInventory().getInventory();
        inventory.setStackInSlot(0, new ItemStack(ItemsR.MATERIAL, 9, 0));
        // 1000 ticks let the grindstone take in all 9 crystals, giving the 9000 energy that the
        // energy asserts start from.
        for (int i = 0; i < 1000; i++) world.tick();
        BorealisExpansion.craftEventListener = new CraftEventListener() {
            @Override
            public void onGrindstoneCraft(EntityPlayer player, ItemStack itemStack, BaseSharpening recipe, BaseUpgrade upgrade, boolean isSuccessful) {
                crafts.add(new Object[]{player, recipe, upgrade, isSuccessful});
            }
        };
    }

    /** The item and material put in, the grindstone started from the player's client (it waits until then) and the item taken out. */
    private ItemStack grind(ItemStack item, ItemStack material, ItemStack luckStone, Integer... rolls) {
        inventory.setStackInSlot(1, item);
        inventory.setStackInSlot(2, material);
        inventory.setStackInSlot(3, luckStone);
        this.rolls.addAll(Arrays.asList(rolls));
        // 150 ticks with everything in place. The assert that follows shows that the grindstone
        // has not started by itself.
        for (int i = 0; i < 150; i++) world.tick();
        assertTrue(inventory.getStackInSlot(4).func_190926_b());
        BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketGrindstone(POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p(), true));
        // Counts the ticks until an item appears in slot 4. The cap of 1000 stops the wait, and
        // the extract then returns an empty stack.
        for (ticks = 0; ticks < 1000 && inventory.getStackInSlot(4).func_190926_b(); ticks++) world.tick();
        return inventory.extractItem(4, 1, false);
    }

    private static NBTTagCompound accurate(ItemStack stack) {
        // Expects the stack to carry a tag that contains the "accurate" compound, which a stack
        // from grind has.
        return stack.func_77978_p().func_74775_l("accurate");
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> tooltip = new ArrayList<>();
        // Builds the tooltip with no world and no flag, the same way the tests read it.
        stack.func_77973_b().func_77624_a(stack, null, tooltip, null);
        return tooltip;
    }

    @Test
    public void sharpeningRaisesTheLevelOnTheRecipesChancePlusTheLuckStonesAndReachesTheCraftListener() {
        ItemStack sword = new ItemStack(ItemsR.SWORD);
        SharpeningHandler.sharpeningItemToLevel(sword, 10);

        // level 11 succeeds on 92 %: the roll of 95 needs the luck stone's 30
        ItemStack sharpened = grind(sword, new ItemStack(ItemsR.CRYSTAL, 1, 0), new ItemStack(ItemsR.CRYSTAL, 1, 6), 95);

        assertEquals(101, ticks); // 1000 progress at 10 a tick
        assertEquals(11, accurate(sharpened).func_74762_e("level"));
        // Sharpening also raises the stored attack damage, to 18 at level 11.
        assertEquals(18, sharpened.func_77978_p().func_74769_h("generic.attackDamage"), 0);
        assertEquals("Steve", accurate(sharpened).func_74779_i("name"));
        assertTrue(tooltip(sharpened).contains("Sharpened by Steve"));
        assertTrue(inventory.getStackInSlot(2).func_190926_b() && inventory.getStackInSlot(3).func_190926_b());
        // A successful sharpening costs 1000 of the 9000 energy.
        assertEquals(9000 - 1000, grindstone.getEnergyComponent().getAmountEnergy());
        assertEquals(1, crafts.size());
        assertSame(player, crafts.get(0)[0]);
        assertEquals(11, ((BaseSharpening) crafts.get(0)[1]).getLevel());
        assertEquals(true, crafts.get(0)[3]);
    }

    @Test
    public void failureRollsTheLevelBackUnlessTheGrindstoneUpgradeKeepsIt() {
        ItemStack pickaxe = new ItemStack(ItemsR.PICKAXE);
        SharpeningHandler.sharpeningItemToLevel(pickaxe, 20);
        player.field_71071_by.field_70462_a.set(9, pickaxe);
        ContainerGrindstone container = new ContainerGrindstone(player, grindstone);
        // The pickaxe sits at index 9 of the player's main inventory, which is container slot 8 in
        // this container.
        container.func_184996_a(8, 0, ClickType.QUICK_MOVE, player); // shift-click: a tool goes to the left slot
        assertSame(ItemsR.PICKAXE, inventory.getStackInSlot(1).func_77973_b());

        // Level 21 has an 80 % chance and the roll is 99, so the attempt fails and the level drops
        // from 20 to 19.
        ItemStack failed = grind(inventory.getStackInSlot(1), new ItemStack(ItemsR.CRYSTAL, 1, 1), ItemStack.field_190927_a, 99); // 80 % at 21
        assertEquals(19, accurate(failed).func_74762_e("level"));
        assertEquals(false, crafts.get(0)[3]);

        inventory.setStackInSlot(5, new ItemStack(ItemsR.UPGRADE, 1, 6)); // keeps it on 15 %
        // The first roll (99) fails the sharpening again. The second roll (14) is below the
        // upgrade's 15 %, so the level stays at 19 instead of dropping.
        ItemStack kept = grind(failed, new ItemStack(ItemsR.CRYSTAL, 1, 1), ItemStack.field_190927_a, 99, 14);
        assertEquals(19, accurate(kept).func_74762_e("level"));
        assertEquals(Arrays.asList("Sharpening level: 19", "", "Hold Shift for details"), tooltip(kept));
        GuiScreen.key(42, true); // left shift held: the sizes too
        assertTrue(tooltip(kept).containsAll(Arrays.asList("Sharpening level: 19", "Mining area: 1x1x1", "Largest mining area: 3x3x1")));
        GuiScreen.key(42, false);
        // The two grinds cost 1000 and then 1500, because the upgrade raises the cost by half.
        assertEquals(9000 - 1000 - 1500, grindstone.getEnergyComponent().getAmountEnergy()); // the upgrade costs half again
    }

    @Test
    public void materialsEightAndNineAddTheSwordsVampirismAndDurabilityUpToTheirMost() {
        // No rolls are queued, so every roll returns 0.
        ItemStack vampiric = grind(new ItemStack(ItemsR.SWORD), new ItemStack(ItemsR.MATERIAL, 1, 8), ItemStack.field_190927_a);
        ItemStack durable = grind(vampiric, new ItemStack(ItemsR.MATERIAL, 1, 9), ItemStack.field_190927_a);

        assertEquals(1, accurate(durable).func_74762_e("vampirism"));
        assertEquals(1, accurate(durable).func_74762_e("durability"));
        // Level 1 of vampirism shows as 5 %.
        assertTrue(tooltip(durable).containsAll(Arrays.asList("Vampirism: 5%", "Durability: level 1")));

        // Sets vampirism to 3 directly in the tag, the level at which another material 8 is
        // refused.
        Upgrades.VAMPIRISM.writeToNBT(durable.func_77978_p(), 3);
        inventory.setStackInSlot(1, durable);
        inventory.setStackInSlot(2, new ItemStack(ItemsR.MATERIAL, 1, 8));
        BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketGrindstone(POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p(), true));
        for (int i = 0; i < 150; i++) world.tick();
        // The grindstone reports the job as not valid, keeps the material and gives no output,
        // even though the start packet was sent.
        assertFalse(grindstone.isValid());
        assertEquals(1, inventory.getStackInSlot(2).func_190916_E());
        assertTrue(inventory.getStackInSlot(4).func_190926_b());
    }

    @Test
    public void aPlayerOutOfReachCannotStartTheGrindstone() {
        // Moving the player to z 9.5 puts 7 blocks between them and the grindstone. The same
        // packet as in the other tests then starts nothing.
        player.func_70080_a(0.5, 64, 9.5, 0, 0);
        inventory.setStackInSlot(1, new ItemStack(ItemsR.SWORD));
        inventory.setStackInSlot(2, new ItemStack(ItemsR.MATERIAL, 1, 8));
        BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketGrindstone(POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p(), true));
        for (int i = 0; i < 150; i++) world.tick();
        assertFalse(grindstone.isActive());
        assertTrue(inventory.getStackInSlot(4).func_190926_b());
    }
}
