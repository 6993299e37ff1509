/*
 * Base for one grindstone item family: holds its numbered sharpening steps and its upgrades, finds
 * the recipe that applies to a left stack (the item) and a right stack (the material), re-checks
 * it, and writes the result into the item's tagSharpening compound. Subclasses fill the tables in
 * initSharpening() and initUpgrade(), which init() calls in that order. Steps are keyed from 1
 * upward, and the stored level is the last step applied, so the next step is stored level + 1.
 */
package su.selleria.borealisexpansion.core.grindstone;

import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.playerName;
import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.playerUuid;
import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.tagLevel;
import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.tagSharpening;

import gnu.trove.map.hash.TCustomHashMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.util.itemstackutil.ItemStackHashingStrategy;
import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

public abstract class BaseSharpeningType {

    /**
     * Хранит все возможные заточки со своими номерами
     */
    public final Int2ObjectOpenHashMap<BaseSharpening> sharpeners = new Int2ObjectOpenHashMap<>();

    /**
     * Хранит все возможные заточки
     */
    public final ArrayList<BaseSharpening> allSharpeners = new ArrayList<>();

    /**
     * Хранит все возможные улучшения
     */
    public final TCustomHashMap<ItemStack, BaseUpgrade> upgrades = new TCustomHashMap<>(new ItemStackHashingStrategy());

    /**
     * Хранит все возможные улучшения
     */
    public final ArrayList<BaseUpgrade> allUpgrades = new ArrayList<>();

    /**
     * Предмет который будет находится на левом слоте гуи и как оснавная единица, исходная заточка
     */
    protected final ItemStack inputItem;

    /**
     * Айди категории для жеи для данного типа заточки
     */
    private final String idJeiCategory;

    /**
     * Последний номер уровня от 1 до N
     */
    protected int lastLevel = 0;

    public BaseSharpeningType(ItemStack inputItem,String idJeiCategory) {
        this.inputItem = inputItem;
        this.idJeiCategory = idJeiCategory;
    }

    /**
     * Returns 1 on the first call, 2 on the next, and so on, because lastLevel starts at 0 and is
     * incremented first.
     */
    public int getNextLevelAndIncrement() {
        return ++lastLevel;
    }

    /**
     * The step for stored level L is key L + 1; an item without a tagSharpening compound tries
     * step 1. The step is returned only when func_179545_c accepts its input against rightItem.
     */
    public BaseSharpening getSharpeningRecipe(ItemStack leftItem, ItemStack rightItem) {
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(leftItem);

        if(compound.func_74764_b(tagSharpening)) {
            NBTTagCompound compoundSharpening = compound.func_74775_l(tagSharpening);
            int level = compoundSharpening.func_74762_e(tagLevel);

            // Stops at the last step: with 10 steps, level 9 gives step 10 and level 10 gives
            // null.
            if(level >= sharpeners.size()) return null;

            BaseSharpening sharpening = sharpeners.get(level + 1);

            if(ItemStack.func_179545_c(sharpening.input,rightItem)) return sharpening;
        } else {
            BaseSharpening sharpening = sharpeners.get(1);

            if (ItemStack.func_179545_c(sharpening.input, rightItem)) return sharpening;
        }

        return null;
    }

    public BaseUpgrade getUpgradeRecipe(ItemStack leftItem,ItemStack rightItem) {
        // The lookup goes through ItemStackHashingStrategy, so the right stack must hash and
        // compare like the registered input.
        BaseUpgrade baseUpgrade = upgrades.get(rightItem);
        if(baseUpgrade == null) return null;

        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(leftItem);

        if(compound.func_74764_b(tagSharpening)) {
            // Refuses the upgrade once its count reaches maxLevel: with maxLevel 5, a stored 4
            // returns the upgrade and a stored 5 returns null. An item with no tagSharpening
            // compound gets it.
            int level = compound.func_74775_l(tagSharpening).func_74762_e(baseUpgrade.getNbtTag());
            return level >= baseUpgrade.getMaxLevel() ? null : baseUpgrade;
        }

        return baseUpgrade;
    }

    /**
     * Re-checks a recipe against the current stacks: the stored level must be exactly one below
     * the recipe's level, so a step cannot be skipped or repeated.
     */
    public boolean isValidSharpeningRecipe(BaseSharpening sharpeningRecipe, ItemStack leftItem,ItemStack rightItem) {
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(leftItem);

        return compound.func_74775_l(tagSharpening).func_74762_e(tagLevel) == sharpeningRecipe.level - 1
                && ItemStack.func_179545_c(sharpeningRecipe.input,rightItem);
    }

    public boolean isValidUpgradeRecipe(BaseUpgrade upgradeRecipe, ItemStack leftItem,ItemStack rightItem) {
        // The same limit as getUpgradeRecipe: allowed while the stored count is below maxLevel and
        // the right stack matches the upgrade input.
        float levelUpgrade = NBTTagCompoundHelper.ensureTagCompound(leftItem).func_74775_l(tagSharpening).func_74760_g(upgradeRecipe.nbtTag);

        return levelUpgrade < upgradeRecipe.getMaxLevel()
                && ItemStack.func_179545_c(upgradeRecipe.getInput(),rightItem);
    }

    /**
     * Either recipe may be null. A sharpening sets its level, and an upgrade raises its count by
     * one, capped at maxLevel.
     */
    public NBTTagCompound writeToNBT(ItemStack item, BaseSharpening sharpeningRecipe, BaseUpgrade upgradeRecipe) {
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(item);

        if(sharpeningRecipe != null) sharpeningRecipe.writeToNBT(compound);
        if(upgradeRecipe != null ) upgradeRecipe.writeToNBTNextLevel(compound);
        return compound;
    }

    /**
     * Когда точить не удалось, определяет, до какой заточки откатится предмет
     */
    public BaseSharpening unsuccessfulSharpening(BaseSharpening sharpeningRecipe,boolean keepLevel) {
        // With keepLevel, null is returned. Otherwise the fallback step depends on the level: with
        // 10 steps, level 3 returns the same step, level 5 (at most half) returns step 3, and
        // level 8 returns step 5.
        if(keepLevel) return null;

        if(sharpeningRecipe.level <= 3) {
            return sharpeningRecipe;
        }
        if(sharpeningRecipe.level <= sharpeners.size() / 2) {
            return sharpeners.get(sharpeningRecipe.level - 2);
        }
        return sharpeners.get(sharpeningRecipe.level - 3);
    }

    /**
     * Добавляет на оружие имя и UUID игрока, который сделал заточку
     */
    public NBTTagCompound addPlayerDataToItem(ItemStack item, String name, UUID uuid) {
        NBTTagCompound nbtTagCompound = NBTTagCompoundHelper.ensureTagCompound(item);

        NBTTagCompound compoundSharpening = nbtTagCompound.func_74775_l(tagSharpening);

        // Name and UUID are written only when name is non-null; uuid itself is not checked.
        if(name != null) {
            compoundSharpening.func_74778_a(playerName,name);
            compoundSharpening.func_186854_a(playerUuid,uuid);
        }
        return nbtTagCompound;
    }


    public void init() {
        initSharpening();
        initUpgrade();
    }

    /**
     * Создает точило согласно исходного кол-ва для итема и массива из шансов
     */
    protected void initSharpening(ItemStack item, int... chances) {
        for (int chance : chances) {
            BaseSharpening sharpening = getNewSharpening(item, chance);
            sharpeners.put(lastLevel, sharpening);
            allSharpeners.add(sharpening);
        }
    }

    /**
     * Uses the upgrades of the sharpeningType argument, not this, and adds a line only for
     * upgrades whose stored count is above 0; a null type adds nothing.
     */
    public void getUpgradeInfo(BaseSharpeningType sharpeningType, NBTTagCompound compound, ArrayList<String> list) {
        if(sharpeningType != null) {
            NBTTagCompound compoundSharpening = compound.func_74775_l(tagSharpening);

            for(BaseUpgrade upgrade : sharpeningType.allUpgrades) {
                int level = compoundSharpening.func_74762_e(upgrade.nbtTag);
                if(level > 0) list.add(upgrade.getTooltip(level));
            }
        }
    }

    public abstract void getSharpeningInfo(BaseSharpeningType sharpeningType, NBTTagCompound compound, ArrayList<String> list);

    public ArrayList<BaseSharpening> getAllSharpeners() {
        return allSharpeners;
    }

    public ArrayList<BaseUpgrade> getAllUpgrades() {
        return allUpgrades;
    }

    /**
     * Level 0 means unsharpened and gives null. Levels past the last step clamp to it: with 10
     * steps, level 15 gives step 10.
     */
    public BaseSharpening getSharpeningByLevel(int level) {
        if (level == 0) return null;

        if (level > sharpeners.size()) {
            return sharpeners.get(sharpeners.size());
        }

        return sharpeners.get(level);
    }

    /**
     * A second upgrade with an equal input replaces the map entry used by getUpgradeRecipe, but
     * both stay in allUpgrades and so both still show in tooltips.
     */
    public void addUpgrade(BaseUpgrade upgrade) {
        upgrades.put(upgrade.getInput(), upgrade);
        allUpgrades.add(upgrade);
    }

    /**
     * Создает обычную заточку, переопределяется для создания разных типов заточек
     *
     * @param item    который находится как в левом окошке
     * @param chance  шанс при вытачивании данного уровня
     * @return новый объект класса BaseSharpening или другой реализуемый от BaseSharpening
     */
    protected abstract BaseSharpening getNewSharpening(ItemStack item, int chance);

    /**
     * Создаем заточки
     */
    protected abstract void initSharpening();

    /**
     * Создаем улучшения
     */
    protected abstract void initUpgrade();

    public ItemStack getInputItem() {
        return inputItem;
    }

    public String getIdJeiCategory() {
        return idJeiCategory;
    }
}
