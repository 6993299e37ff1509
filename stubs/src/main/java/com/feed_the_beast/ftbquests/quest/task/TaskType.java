/* Stand-in for FTB Quests (com.feed_the_beast.ftbquests.quest.task.TaskType): only what Borealis Expansion calls.
 * A kind of task, registered by mods in FTB Quests' Forge registry of task types. */
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftblib.lib.icon.Icon;
import com.feed_the_beast.ftbquests.quest.Quest;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.RegistryBuilder;

public final class TaskType extends IForgeRegistryEntry.Impl<TaskType> {

    /** Makes a task of this type for a quest. */
    public interface Provider {
        Task create(Quest quest);
    }

    public static IForgeRegistry<TaskType> REGISTRY;

    public final Provider provider;
    private Icon icon = Icon.EMPTY;

    public TaskType(Provider provider) { this.provider = provider; }

    public TaskType setIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public Icon getIcon() { return icon; }

    /** FTB Quests' part at start-up: makes the registry of task types, then Forge fires its Register event for mods to fill it. */
    public static IForgeRegistry<TaskType> createRegistry() {
        ResourceLocation name = new ResourceLocation("ftbquests", "tasks");
        REGISTRY = new RegistryBuilder<TaskType>().setName(name).setType(TaskType.class).create();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(name, REGISTRY));
        return REGISTRY;
    }
}
