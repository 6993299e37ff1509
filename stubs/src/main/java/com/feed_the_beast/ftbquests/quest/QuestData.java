/* Stand-in for FTB Quests (com.feed_the_beast.ftbquests.quest.QuestData): only what Borealis Expansion calls.
 * One player's progress: the TaskData of each task, made by the task when first asked for. */
package com.feed_the_beast.ftbquests.quest;

import java.util.HashMap;
import java.util.Map;

import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskData;

public class QuestData {

    private final Map<Task, TaskData<?>> taskData = new HashMap<>();

    public TaskData<?> getTaskData(Task task) { return taskData.computeIfAbsent(task, t -> t.createData(this)); }
}
