/*
 * Forwards grindstone crafts into FTB Quests progress. On each craft it looks up the player's
 * quest data and hands the stack to every grindstone task that is unfinished and whose quest
 * allows its tasks to start.
 */
package su.selleria.borealisexpansion.integration.ftb.ftbQuest.event;

import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;
import com.feed_the_beast.ftbquests.quest.task.TaskData;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.grindstone.GrindstoneTask;

public class FtbQuestsCraftEventListener extends CraftEventListener {

    public List<GrindstoneTask> grindstoneTasks = null;

    @Override
    public void onGrindstoneCraft(EntityPlayer playerEntity, ItemStack itemStack, BaseSharpening recipe, BaseUpgrade upgrade, boolean isSuccessful) {
        // Grindstone tasks are collected from the server quest file on the first craft only, and
        // the same list is reused for every later craft.
        if (grindstoneTasks == null) {
            grindstoneTasks = ServerQuestFile.INSTANCE.collect(GrindstoneTask.class);
        }
        if (grindstoneTasks.isEmpty()) {
            return;
        }
        // A null result stops the method, so nothing is recorded for a player without quest data.
        QuestData data = ServerQuestFile.INSTANCE.getData(playerEntity);
        if (data == null) {
            return;
        }
        for (GrindstoneTask grindstoneTask : grindstoneTasks) {
            TaskData taskData = data.getTaskData(grindstoneTask);
            // The cast below relies on GrindstoneTask.createData producing a GrindstoneTask.Data
            // for this task.
            if (taskData.progress < grindstoneTask.getMaxProgress() && grindstoneTask.quest.canStartTasks(data)) {
                ((GrindstoneTask.Data) taskData).grindstoneCraft(itemStack);
            }
        }
    }

}
