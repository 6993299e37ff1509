/*
 * Defines an FTB Quests task whose progress is taken from the grindstone level stored on a crafted
 * item. The task holds a target item and a target value. Both are saved to NBT, synced over the
 * network, edited through the client config screen, and used for the fallback title and icon.
 * Per-player progress lives in the nested Data class, which the craft listener feeds.
 */
package su.selleria.borealisexpansion.integration.ftb.ftbQuest.grindstone;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.icon.Icon;
import com.feed_the_beast.ftblib.lib.icon.ItemIcon;
import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftblib.lib.util.misc.NameMap;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskData;
import com.feed_the_beast.ftbquests.quest.task.TaskType;

import java.util.ArrayList;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.borealisexpansion.integration.ftb.ftbQuest.FtbQuestsIntegration;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.StringUtil;
import su.selleria.borealisexpansion.util.enums.SharpeningTypes;
import su.selleria.borealisexpansion.util.itemstackutil.NBTTagCompoundHelper;

public class GrindstoneTask extends Task {

    /**
     * Shared default stack; every new task's item field points at this same instance until config
     * or loading replaces it.
     */
    private static final ItemStack DEFAULT_ITEM = new ItemStack(ItemRegistry.SWORD);
    private ItemStack item = DEFAULT_ITEM;
    /**
     * Target progress, returned by getMaxProgress; the config limits it to 1 through
     * Long.MAX_VALUE, with a default of 10.
     */
    private long value = 10;

    public GrindstoneTask(Quest quest) {
        super(quest);
    }

    @Override
    public TaskType getType() {
        return FtbQuestsIntegration.BOREALISEXPANSION_TASK_GRINDSTONE;
    }

    public long getMaxProgress() {
        return value;
    }

    @Override
    public void writeData(NBTTagCompound nbt) {
        super.writeData(nbt);
        // The keys "item" and "value" must match the ones readData reads back.
        nbt.func_74782_a("item", item.serializeNBT());
        nbt.func_74772_a("value", value);
    }

    @Override
    public void readData(NBTTagCompound nbt) {
        super.readData(nbt);
        item = new ItemStack(nbt.func_74775_l("item"));
        value = nbt.func_74763_f("value");
    }

    @Override
    public void writeNetData(DataOut data) {
        super.writeNetData(data);
        // The write order (item, then value) must mirror the read order in readNetData.
        DataOut.ITEM_STACK.write(data, item);
        data.writeVarLong(value);
    }

    @Override
    public void readNetData(DataIn data) {
        super.readNetData(data);
        item = DataIn.ITEM_STACK.read(data);
        value = data.readVarLong();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void getConfig(ConfigGroup config) {
        super.getConfig(config);
        // The item picker offers only the icon stacks of the SharpeningTypes values, with
        // DEFAULT_ITEM as the default, and shows their names stripped of formatting styles.
        ArrayList<ItemStack> items = new ArrayList<>();
        for (SharpeningTypes type: SharpeningTypes.values()) {
            items.add(type.getStackIcon());
        }
        config.addEnum("item",
                () -> item,
                v -> item = v,
                NameMap.createWithTranslation(DEFAULT_ITEM, (iCommandSender, itemStack) -> StringUtil.removeStyles(itemStack.func_82833_r()), items.toArray(new ItemStack[0]))
        );
        config.addLong("value", () -> value, v -> value = v, 10L, 1L, Long.MAX_VALUE);
    }

    @Override
    public String getAltTitle() {
        // The fallback title formats a translation key with the item's display name and the target
        // value, then strips the styles.
        return StringUtil.removeStyles(I18n.func_135052_a("ftbquests.task.borealisexpansion.grindstone.default.title", item.func_82833_r(), value));
    }

    @Override
    public Icon getAltIcon() {
        return ItemIcon.getItemIcon(item);
    }

    @Override
    public TaskData createData(QuestData questData) {
        return new Data(this, questData);
    }

    public static class Data extends TaskData<GrindstoneTask> {

        public Data(GrindstoneTask task, QuestData data) {
            super(task, data);
        }

        public void grindstoneCraft(ItemStack itemStack) {
            // Progress is set, not added. The level int of the stack's "accurate" compound becomes
            // the progress: with a value of 10, a level-7 item gives 7 and a later level-10 item
            // reaches the maximum. A stack lacking that tag reads level 0.
            if (!isComplete() && ItemStack.func_179545_c(itemStack, task.item)) {
                int level = NBTTagCompoundHelper.ensureTagCompound(itemStack).func_74775_l("accurate").func_74762_e("level");
                setProgress(level);
            }
        }

    }

}
