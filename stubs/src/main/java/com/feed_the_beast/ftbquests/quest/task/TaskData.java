/* Stand-in for FTB Quests (com.feed_the_beast.ftbquests.quest.task.TaskData): only what Borealis Expansion calls.
 * A player's progress on one task. */
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftbquests.quest.QuestData;

public class TaskData<T extends Task> {

    public final T task;
    public final QuestData data;
    public long progress;

    public TaskData(T task, QuestData data) {
        this.task = task;
        this.data = data;
    }

    /** Sets the progress, kept within 0 and the task's maximum. */
    public void setProgress(long progress) { this.progress = Math.max(0L, Math.min(progress, task.getMaxProgress())); }

    public boolean isComplete() { return progress >= task.getMaxProgress(); }
}
