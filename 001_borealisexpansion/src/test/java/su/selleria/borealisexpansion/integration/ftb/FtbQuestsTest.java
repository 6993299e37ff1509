/*
 * Checks the mod's grindstone quest task end to end. The task type is looked up in FTB Quests'
 * registry, and tasks are built through its provider and config group as the editor would build
 * them. Grindstone crafts are then fed through the mod's craft event listener to see which
 * players' task data moves. A second test round-trips a task through NBT and through the network
 * buffers. All quests hang off ServerQuestFile.INSTANCE, so TestMod.boot has to run before any
 * test.
 */
package su.selleria.borealisexpansion.integration.ftb;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.icon.ItemIcon;
import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;
import com.feed_the_beast.ftbquests.quest.task.TaskType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.FtbQuestsIntegration;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.grindstone.GrindstoneTask;
import su.selleria.borealisexpansion.registry.ItemsR;

/** FTB Quests' "grindstone" task: registered when FTB Quests fills its task registry, advanced by the grindstone's crafts. */
public class FtbQuestsTest {

    @BeforeClass
    public static void start() {
        TestMod.boot();
    }

    /** A task as the quest maker sets it up in FTB's editor. */
    private static GrindstoneTask task(Quest quest, Item item, long value) {
        // Built through the registered type's provider, as the editor does, rather than the
        // constructor; the cast relies on that provider returning a GrindstoneTask.
        GrindstoneTask task = (GrindstoneTask) FtbQuestsIntegration.BOREALISEXPANSION_TASK_GRINDSTONE.provider.create(quest);
        ConfigGroup config = new ConfigGroup();
        // getConfig fills the group with the task's editable entries, and the "item" and "value"
        // keys used below must be the ones it puts there.
        task.getConfig(config);
        // The item has to be one of SharpeningHandler.itemFilter's stacks: findFirst().get()
        // throws if no filter stack has the given item, and set's result is asserted so a rejected
        // value fails the test right here.
        assertTrue(config.getValues().get("item").set(SharpeningHandler.itemFilter.stream().filter(stack -> stack.func_77973_b() == item).findFirst().get()));
        assertTrue(config.getValues().get("value").set(value));
        // Called only after both values are set, so the task is created with its final item and
        // target.
        task.onCreated();
        return task;
    }

    private static Quest quest() {
        // A fresh quest in the one server quest file, created the same way the tasks are.
        Quest quest = new Quest(ServerQuestFile.INSTANCE);
        quest.onCreated();
        return quest;
    }

    private static void craft(EntityPlayer player, Item item, int level) {
        ItemStack stack = new ItemStack(item);
        // The stack is sharpened to the level first, then that level's sharpening is looked up
        // from the stack's own sharpening type and passed with the stack to the mod's craft event
        // listener.
        SharpeningHandler.sharpeningItemToLevel(stack, level);
        BorealisExpansion.craftEventListener.onGrindstoneCraft(player, stack, SharpeningHandler.getSharpeningTypeByItem(stack).getSharpeningByLevel(level), null, true);
    }

    @Test
    public void grindstoneCraftsAdvanceTheCraftersTasksForTheItemToTheLevelReached() {
        assertSame(FtbQuestsIntegration.BOREALISEXPANSION_TASK_GRINDSTONE, TaskType.REGISTRY.getValue(new ResourceLocation(Reference.MOD_ID, "grindstone")));
        // locked depends on quest, so its task must not move until quest is finished.
        Quest quest = quest(), locked = quest();
        locked.dependencies.add(quest);
        // All three tasks target level 5: two for different items in the open quest, and one for
        // the sword in the locked quest.
        GrindstoneTask sword = task(quest, ItemsR.SWORD, 5), pickaxe = task(quest, ItemsR.PICKAXE, 5), later = task(locked, ItemsR.SWORD, 5);
        World world = TestMod.overworld();
        EntityPlayer player = TestMod.player(world), other = TestMod.player(world);
        QuestData data = ServerQuestFile.INSTANCE.getData(player);

        // Level 3 on the sword moves only this player's sword task, to 3. The pickaxe task is for
        // another item, later sits behind an unfinished quest, and the other player has separate
        // data.
        craft(player, ItemsR.SWORD, 3);
        assertEquals(3, data.getTaskData(sword).progress);
        assertEquals(0, data.getTaskData(pickaxe).progress);
        assertEquals(0, data.getTaskData(later).progress);
        assertEquals(0, ServerQuestFile.INSTANCE.getData(other).getTaskData(sword).progress);

        // Level 7 goes past the target of 5, so the task completes with progress held at 5. later
        // stays incomplete because the pickaxe task still leaves quest unfinished.
        craft(player, ItemsR.SWORD, 7);
        assertTrue(data.getTaskData(sword).isComplete());
        assertEquals(5, data.getTaskData(sword).progress);
        assertFalse(data.getTaskData(later).isComplete());
        craft(player, ItemsR.PICKAXE, 6);
        assertTrue(data.getTaskData(pickaxe).isComplete());
        // Progress is the level reached, not a sum: once the pickaxe craft completes quest, a
        // level-2 sword craft puts later at 2 rather than adding to earlier crafts.
        craft(player, ItemsR.SWORD, 2);
        assertEquals(2, data.getTaskData(later).progress);
    }

    @Test
    public void taskSavesAndSyncsItsItemAndValue() {
        Quest quest = quest();
        // loaded and synced start from the plain constructor, so every value they end with has to
        // come from the reads below.
        GrindstoneTask task = task(quest, ItemsR.PICKAXE, 12), loaded = new GrindstoneTask(quest), synced = new GrindstoneTask(quest);
        NBTTagCompound nbt = new NBTTagCompound();
        task.writeData(nbt);
        loaded.readData(nbt);
        // The network copy is written into a DataOut and read back through a DataIn built over
        // that same buffer.
        DataOut out = new DataOut();
        task.writeNetData(out);
        synced.readNetData(new DataIn(out));

        for (GrindstoneTask copy : asList(loaded, synced)) {
            // The value of 12 comes back as max progress, and the chosen pickaxe comes back as the
            // ItemIcon alt icon.
            assertEquals(12, copy.getMaxProgress());
            assertSame(ItemsR.PICKAXE, ((ItemIcon) copy.getAltIcon()).getStack().func_77973_b());
            assertSame(FtbQuestsIntegration.BOREALISEXPANSION_TASK_GRINDSTONE, copy.getType());
        }
    }
}
