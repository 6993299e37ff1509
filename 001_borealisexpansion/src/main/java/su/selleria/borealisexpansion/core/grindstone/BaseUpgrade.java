/*
 * Describes an upgrade the grindstone applies with a given input stack: its chance, its effect per
 * level, its level cap and its text keys. The upgrade's current level is an int under its own
 * nbtTag in the item's tagSharpening compound. writeToNBT and writeToNBTNextLevel write that level
 * capped at maxLevel, and getActualUpgrade turns it into an effect value.
 */
package su.selleria.borealisexpansion.core.grindstone;

import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.tagSharpening;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

public abstract class BaseUpgrade {

    /**
     * Предмет в правом окошке
     */
    protected final ItemStack input;
    /**
     * Шанс улучшения
     */
    protected final int chance;
    /**
     * Сколько улучшится за раз
     */
    protected final int upgrade;
    /**
     * Максимальное кол-во улучшений
     */
    protected final int maxLevel;

    /**
     * Локализация
     */
    protected final String local;

    /**
     * Путь до текста с названием улучшения для тултипа
     */
    protected final String tooltip;

    /**
     * Путь до нбт тега улученшения
     */
    protected final String nbtTag;

    /**
     * Дополнительная информация
     */
    protected final String[] information;

    /**
     * Содержит файл локализации название с процентом либо без
     */
    protected boolean percent;

    /**
     * Игнорирует ли повышения уровня в жеи
     */
    private boolean disableJeiPerLevel;

    public BaseUpgrade(ItemStack input, int chance, int upgrade, int maxLevel, String local, String tooltip, String nbtTag, String... information) {
        this.input = input;
        this.chance = chance;
        this.upgrade = upgrade;
        this.maxLevel = maxLevel;
        this.local = local;
        this.tooltip = tooltip;
        this.nbtTag = nbtTag;
        this.information = information;
    }

    public String getTooltip(int level) {
        // Formats the tooltip key with the level as its argument through the client-side I18n.
        return I18n.func_135052_a(tooltip, level);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound compound, int level) {
        NBTTagCompound compoundSharpening = NBTTagCompoundHelper.getOrCreateCompoundTag(compound, tagSharpening);

        // Caps at maxLevel: with maxLevel 5, a level of 8 is stored as 5. Values below zero are
        // not clamped.
        compoundSharpening.func_74768_a(nbtTag,Math.min(level, maxLevel));

        return compound;
    }

    public NBTTagCompound writeToNBTNextLevel(NBTTagCompound compound) {
        NBTTagCompound compoundSharpening = NBTTagCompoundHelper.getOrCreateCompoundTag(compound, tagSharpening);

        int level = compoundSharpening.func_74762_e(nbtTag);

        // Adds one to the stored count: with maxLevel 5, a stored 4 becomes 5 and a stored 5 stays
        // 5.
        compoundSharpening.func_74768_a(nbtTag, Math.min(level + 1, maxLevel));

        return compound;
    }

    public ItemStack getInput() {
        return input;
    }

    public int getChance() {
        return chance;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public int getMaxUpgrade() {
        // The effect at full level: upgrade 2 and maxLevel 5 give 10.
        return upgrade * maxLevel;
    }

    public int getActualUpgrade(ItemStack itemStack) {
        int upgradeLevel = SharpeningUpgradeHelper.getUpgradeLevel(itemStack, this);

        // The stored level times the per-level effect: level 3 with upgrade 2 gives 6.
        return upgradeLevel * upgrade;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public String getLocal() {
        return local;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getNbtTag() {
        return nbtTag;
    }

    public String[] getInformation() {
        return information;
    }

    public boolean isPercent() {
        return percent;
    }

    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    public boolean isDisableJeiPerLevel() {
        return disableJeiPerLevel;
    }

    public void setDisableJeiPerLevel(boolean disableJeiPerLevel) {
        this.disableJeiPerLevel = disableJeiPerLevel;
    }
}
