/* Stand-in for FTB Quests for Minecraft 1.12.2 (com.feed_the_beast.ftbquests.events.ClearFileCacheEvent): only what
 * Borealis Expansion calls. Posted on the Forge bus when the quest file changes, so cached lookups are dropped. */
package com.feed_the_beast.ftbquests.events;

import com.feed_the_beast.ftbquests.quest.ServerQuestFile;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ClearFileCacheEvent extends Event {

    private final ServerQuestFile file;

    public ClearFileCacheEvent(ServerQuestFile file) { this.file = file; }
}
