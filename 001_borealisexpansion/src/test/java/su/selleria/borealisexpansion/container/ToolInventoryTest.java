/*
 * Exercises the item storage kept in a tool's NBT under the "inventory" key. The tests cover how
 * the tool's container lists stored items in a configured sort, and how packets give stacks to the
 * player or delete an item type. They also check what closing the tool's window does with the
 * cursor stack. The first test joins a client player to the server one, so packets sent from the
 * client act on the server's pickaxe while an overridden GuiTool records the count updates sent
 * back. Closing the client container saves the sort into the config file, and the next opening on
 * the server uses it.
 */
package su.selleria.borealisexpansion.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.config.ConfigHandler;
import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGivePlayerItemFromTool;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketRemoveItemFromTool;
import su.selleria.borealisexpansion.gui.GuiTool;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.util.enums.TypeSort;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemStackHelper;

public class ToolInventoryTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    /**
     * Reads one block's stored count straight from the tool's NBT; the tests treat -1 as that item
     * no longer being stored at all.
     */
    private static int inTool(ItemStack tool, Block block) {
        return new ItemInventory(tool.func_77978_p().func_74775_l("inventory")).getCountByItem(new ItemStack(block));
    }

    /** Right click with the tool: its GUI (id 7); the items the server's container lists. */
    private static List<Item> openGui(World world, EntityPlayerMP player) {
        // Using the pickaxe opens the container on the server, so the player's open container is
        // cast to ContainerTool; if another container opened, the cast throws.
        ItemsR.PICKAXE.func_77659_a(world, player, EnumHand.MAIN_HAND);
        List<Item> listed = new ArrayList<>();
        for (ItemStack stack : ((ContainerTool) player.field_71070_bA).inventory.getFilteredItemsList()) listed.add(stack.func_77973_b());
        return listed;
    }

    @Test
    public void toolsGuiListsItsItemsInTheSavedSortAndThePacketsGiveOrDeleteThem() throws IOException {
        File config = new File(folder.getRoot(), "borealisexpansion.cfg");
        ConfigHandler.load(config);
        World world = TestMod.overworld();
        EntityPlayerMP player = TestMod.player(world);
        ItemStack pickaxe = new ItemStack(ItemsR.PICKAXE);
        // Four stacks with repeats: the stored totals come to stone 64 + 36 = 100 and dirt 64 + 6
        // = 70.
        ItemStackHelper.writeItemsToInventory(64000, 10, NBTTagCompoundHelper.ensureTagCompound(pickaxe), new ArrayList<>(Arrays.asList(
                new ItemStack(Blocks.field_150348_b, 64), new ItemStack(Blocks.field_150346_d, 64), new ItemStack(Blocks.field_150348_b, 36), new ItemStack(Blocks.field_150346_d, 6))));
        player.func_184611_a(EnumHand.MAIN_HAND, pickaxe);
        Item stone = Item.func_150898_a(Blocks.field_150348_b), dirt = Item.func_150898_a(Blocks.field_150346_d);
        // Only two entries for four stacks: the listing merges stacks of the same item.
        assertEquals(Arrays.asList(dirt, stone), openGui(world, player)); // by name

        // The client gets its own world and a copy of the tool, so the server's pickaxe stack is
        // the only one the packets change.
        EntityPlayerSP client = new EntityPlayerSP(new World(new WorldProvider(DimensionType.OVERWORLD), true), "Steve");
        client.func_184611_a(EnumHand.MAIN_HAND, pickaxe.func_77946_l());
        Minecraft.func_71410_x().joinServer(client, player);
        ContainerTool onClient = new ContainerTool(client);
        client.field_71070_bA = onClient;
        List<Object> shown = new ArrayList<>();
        // The anonymous GuiTool records each count update as an item, count pair instead of
        // redrawing.
        Minecraft.func_71410_x().field_71462_r = new GuiTool(client, onClient) {
            @Override
            public void changeCountForItem(ItemStack item, int count) { shown.addAll(Arrays.asList(item.func_77973_b(), count)); }
        };

        // With false, a single stack of 64 stone is given and 36 stay stored; with true, all 70
        // dirt leave as 64 and 6, filling slots 1 to 3 after the pickaxe in slot 0.
        BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketGivePlayerItemFromTool(new ItemStack(stone), false));
        BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketGivePlayerItemFromTool(new ItemStack(dirt), true));
        assertEquals(Arrays.asList(64, 64, 6), Arrays.asList(player.field_71071_by.field_70462_a.get(1).func_190916_E(),
                player.field_71071_by.field_70462_a.get(2).func_190916_E(), player.field_71071_by.field_70462_a.get(3).func_190916_E()));
        assertEquals(36, inTool(pickaxe, Blocks.field_150348_b));
        assertEquals(-1, inTool(pickaxe, Blocks.field_150346_d));
        BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketRemoveItemFromTool(new ItemStack(stone)));
        assertEquals(-1, inTool(pickaxe, Blocks.field_150348_b));
        // One update per packet, in send order: 36 stone left, 0 dirt, then 0 stone after the
        // removal.
        assertEquals(Arrays.asList(stone, 36, dirt, 0, stone, 0), shown);

        onClient.inventory.sortItemsList(TypeSort.COUNT_DESC, false); // the GUI's sort button
        // The side is switched to client only around the close, because the sort is saved there,
        // then restored so later code runs as the server.
        FMLCommonHandler.instance().setSide(Side.CLIENT);
        onClient.func_75134_a(client); // closed on the client: the sort is saved
        FMLCommonHandler.instance().setSide(Side.SERVER);
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("S:SORT_TYPE=COUNT_DESC"));
        // New stored items in which count order differs from name order: 8 stone outranks 5 dirt.
        ItemStackHelper.writeItemsToInventory(64000, 10, pickaxe.func_77978_p(), new ArrayList<>(Arrays.asList(
                new ItemStack(Blocks.field_150346_d, 5), new ItemStack(Blocks.field_150348_b, 8))));
        assertEquals(Arrays.asList(stone, dirt), openGui(world, player)); // by count, the most first
    }

    @Test
    public void closingTheToolsWindowDropsTheStackOnTheCursor() {
        World world = TestMod.overworld();
        EntityPlayerMP player = TestMod.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsR.PICKAXE));
        // Slot 9 is the first main-inventory slot, which the container addresses as slot 0 in the
        // click below.
        player.field_71071_by.field_70462_a.set(9, new ItemStack(Blocks.field_150348_b, 5));
        ContainerTool container = new ContainerTool(player);
        container.func_184996_a(0, 0, ClickType.PICKUP, player); // the first main-inventory slot's stack taken up
        container.func_75134_a(player);
        assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
        // The 5 stone must now be a dropped entity; index 1 assumes the player is the world's
        // first entity and the drop the second.
        assertEquals(5, ((EntityItem) world.field_72996_f.get(1)).func_92059_d().func_190916_E());
    }
}
