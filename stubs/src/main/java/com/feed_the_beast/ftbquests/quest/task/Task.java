/* Stand-in for FTB Quests (com.feed_the_beast.ftbquests.quest.task.Task): only what Borealis Expansion calls.
 * A task of a quest; subclasses add their own fields to its save data, net data and config. */
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.icon.Icon;
import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;

import net.minecraft.nbt.NBTTagCompound;

public abstract class Task {

    public final Quest quest;
    /** The title the quest maker typed; FTB shows getAltTitle when it is empty. */
    public String title = "";

    public Task(Quest quest) { this.quest = quest; }

    /** Adds the new task to its quest, as FTB does when one is created. */
    public void onCreated() {
        quest.tasks.add(this);
        quest.file.clearCachedData();
    }

    public abstract TaskType getType();

    public abstract TaskData createData(QuestData data);

    public long getMaxProgress() { return 1L; }

    public void writeData(NBTTagCompound nbt) {
        if (!title.isEmpty()) nbt.func_74778_a("title", title);
    }

    public void readData(NBTTagCompound nbt) { title = nbt.func_74779_i("title"); }

    public void writeNetData(DataOut data) { data.writeString(title); }

    public void readNetData(DataIn data) { title = data.readString(); }

    /** FTB adds the common fields (title, icon, tags) here; the stand-in's screen has none. */
    public void getConfig(ConfigGroup config) {}

    public String getAltTitle() { return String.valueOf(getType().getRegistryName()); }

    public Icon getAltIcon() { return getType().getIcon(); }
}
