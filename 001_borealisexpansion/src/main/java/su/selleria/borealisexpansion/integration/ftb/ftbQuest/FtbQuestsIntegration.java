/*
 * Hooks the mod into FTB Quests. preInit registers this class's static handlers on the Forge event
 * bus and creates the shared craft listener, which it also publishes to BorealisExpansion. The
 * registry handler adds a grindstone task type, and the cache-clear handler resets the listener's
 * grindstoneTasks field.
 */
package su.selleria.borealisexpansion.integration.ftb.ftbQuest;

import com.feed_the_beast.ftblib.lib.icon.Icon;
import com.feed_the_beast.ftbquests.events.ClearFileCacheEvent;
import com.feed_the_beast.ftbquests.quest.task.TaskType;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.event.FtbQuestsCraftEventListener;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.grindstone.GrindstoneTask;

public class FtbQuestsIntegration {

    /**
     * Set only during task registration, so it stays null until that event fires.
     */
    public static TaskType BOREALISEXPANSION_TASK_GRINDSTONE;

    private static FtbQuestsCraftEventListener craftEventListener;

    public static void preInit() {
        MinecraftForge.EVENT_BUS.register(FtbQuestsIntegration.class);
        craftEventListener = new FtbQuestsCraftEventListener();
        BorealisExpansion.craftEventListener = craftEventListener;
    }

    @SubscribeEvent
    public static void onFileCacheClear(ClearFileCacheEvent event) {
        // Needs preInit to have run first, since craftEventListener is assigned only there.
        craftEventListener.grindstoneTasks = null;
    }

    @SubscribeEvent
    public static void registerTasks(RegistryEvent.Register<TaskType> event) {
        // GrindstoneTask::new serves as the task factory, registered under the name "grindstone".
        BOREALISEXPANSION_TASK_GRINDSTONE = new TaskType(GrindstoneTask::new).setRegistryName("grindstone").setIcon(Icon.getIcon("borealisexpansion:item/customsword"));
        event.getRegistry().register(BOREALISEXPANSION_TASK_GRINDSTONE);
    }
}
