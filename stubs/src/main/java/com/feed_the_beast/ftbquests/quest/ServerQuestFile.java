/* Stand-in for FTB Quests (com.feed_the_beast.ftbquests.quest.ServerQuestFile): only what Borealis Expansion calls.
 * The server's quests and each player's progress (FTB keeps it per team; the stand-in per player). */
package com.feed_the_beast.ftbquests.quest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.feed_the_beast.ftbquests.events.ClearFileCacheEvent;
import com.feed_the_beast.ftbquests.quest.task.Task;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

public class ServerQuestFile {

    /** The running server's file; FTB sets it when the server starts. */
    public static ServerQuestFile INSTANCE = new ServerQuestFile();

    public final List<Quest> quests = new ArrayList<>();
    private final Map<EntityPlayer, QuestData> data = new HashMap<>();

    /** Every task of the file that is a T. */
    public <T> List<T> collect(Class<T> clazz) {
        List<T> list = new ArrayList<>();
        for (Quest quest : quests) {
            for (Task task : quest.tasks) {
                if (clazz.isInstance(task)) list.add(clazz.cast(task));
            }
        }
        return list;
    }

    public QuestData getData(EntityPlayer player) { return data.computeIfAbsent(player, p -> new QuestData()); }

    /** Called when quests or tasks change: tells listeners to drop what they cached. */
    public void clearCachedData() { MinecraftForge.EVENT_BUS.post(new ClearFileCacheEvent(this)); }
}
