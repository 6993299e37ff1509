/* Stand-in for FTB Quests (com.feed_the_beast.ftbquests.quest.Quest): only what Borealis Expansion calls.
 * A quest of the file: its tasks, and the quests that must be complete before its tasks can progress. */
package com.feed_the_beast.ftbquests.quest;

import java.util.ArrayList;
import java.util.List;

import com.feed_the_beast.ftbquests.quest.task.Task;

public class Quest {

    public final ServerQuestFile file;
    public final List<Task> tasks = new ArrayList<>();
    public final List<Quest> dependencies = new ArrayList<>();

    public Quest(ServerQuestFile file) { this.file = file; }

    /** Adds the new quest to its file, as FTB does when one is created. */
    public void onCreated() {
        file.quests.add(this);
        file.clearCachedData();
    }

    public boolean isComplete(QuestData data) {
        for (Task task : tasks) {
            if (!data.getTaskData(task).isComplete()) return false;
        }
        return true;
    }

    public boolean canStartTasks(QuestData data) {
        for (Quest dependency : dependencies) {
            if (!dependency.isComplete(data)) return false;
        }
        return true;
    }
}
