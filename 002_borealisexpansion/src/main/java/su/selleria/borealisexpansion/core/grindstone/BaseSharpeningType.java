/*
 * Keeps the sharpening levels and upgrades for one kind of item, and decides from a left item's
 * stored tag and a right item which step or upgrade applies. Subclasses fill the tables through
 * init, which runs initSharpening before initUpgrade. Lookups read the level stored under
 * tagSharpening, and writeToNBT stores the chosen recipe back into the item's tag.
 */
package su.selleria.borealisexpansion.core.grindstone;

import gnu.trove.map.hash.TCustomHashMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;
import su.selleria.borealisexpansion.util.itemstackutil.NBTTagCompoundHelper;

public abstract class BaseSharpeningType {

    /**
     * Pre-incremented from 0 by getNextLevelAndIncrement, so the first level handed out is 1, the
     * key getSharpeningRecipe uses for an unsharpened item.
     */
    protected int lastLevel = 0;
    protected final ItemStack item;
    public final Int2ObjectOpenHashMap<BaseSharpening> sharpeners = new Int2ObjectOpenHashMap<>();
    public final ArrayList<BaseSharpening> allSharpeners = new ArrayList<>();
    public final TCustomHashMap<ItemStack, BaseUpgrade> upgrades = new TCustomHashMap<>(new ItemStackHashingStrategy());
    public final ArrayList<BaseUpgrade> allUpgrades = new ArrayList<>();

    public BaseSharpeningType(ItemStack item) {
        this.item = item;
    }

    public int getNextLevelAndIncrement(){
        return ++this.lastLevel;
    }

    /**
     * An item without the sharpening tag is offered level 1. Otherwise stored level n gives step n
     * + 1, and only if its input matches rightItem. With 10 levels, an item at 4 gets step 5, and
     * one at 10 gets null.
     */
    public BaseSharpening getSharpeningRecipe(ItemStack leftItem, ItemStack rightItem){
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(leftItem);
        if(compound.func_74764_b(SharpeningNbtTags.tagSharpening)){
            NBTTagCompound compoundSharpening = compound.func_74775_l(SharpeningNbtTags.tagSharpening);
            int level =  compoundSharpening.func_74762_e(SharpeningNbtTags.tagLevel);
            if(level >= this.sharpeners.size())
                return null;
            BaseSharpening sharpening = this.sharpeners.get(level + 1);
            if(ItemStack.func_179545_c(sharpening.input, rightItem)){
                return sharpening;
            }
        } else {
            BaseSharpening sharpening = this.sharpeners.get(1);
            if(ItemStack.func_179545_c(sharpening.input, rightItem)){
                return sharpening;
            }
        }
        return null;
    }

    public BaseUpgrade getUpgradeRecipe(ItemStack leftItem, ItemStack rightItem){
        // The right item alone picks the upgrade, and the left item only decides whether it has
        // reached its cap.
        BaseUpgrade baseUpgrade = this.upgrades.get(rightItem);
        if(baseUpgrade == null){
            return null;
        }
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(leftItem);
        if(compound.func_74764_b(SharpeningNbtTags.tagSharpening)){
            // Each upgrade counts its uses under its own key, and reaching maxUpgrade stops
            // further offers.
            int level =  compound.func_74775_l(SharpeningNbtTags.tagSharpening).func_74762_e(baseUpgrade.getNbtTag());
            return level >= baseUpgrade.getMaxUpgrade() ? null : baseUpgrade;
        }
        return baseUpgrade;
    }


    /**
     * Accepts only when the item sits exactly one level below the recipe and rightItem matches its
     * input.
     */
    public boolean isValidSharpeningRecipe(BaseSharpening sharpeningRecipe, ItemStack leftItem, ItemStack rightItem){
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(leftItem);
        return compound.func_74775_l(SharpeningNbtTags.tagSharpening).func_74762_e(SharpeningNbtTags.tagLevel) == sharpeningRecipe.level - 1 &&
            ItemStack.func_179545_c(sharpeningRecipe.input, rightItem);
    }

    /**
     * Checks the count stored under tagVampirism against the recipe's maxUpgrade, together with
     * the input match.
     */
    public boolean isValidUpgradeRecipe(BaseUpgrade upgradeRecipe, ItemStack leftItem, ItemStack rightItem){
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(leftItem);
        return compound.func_74775_l(SharpeningNbtTags.tagSharpening).func_74762_e(SharpeningNbtTags.tagVampirism) < upgradeRecipe.getMaxUpgrade() &&
            ItemStack.func_179545_c(upgradeRecipe.getInput(), rightItem);
    }

    /**
     * Either recipe may be null, and only the ones that are not null write into the item's tag
     * compound.
     */
    public NBTTagCompound writeToNBT(ItemStack item, BaseSharpening sharpeningRecipe, BaseUpgrade upgradeRecipe){
        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(item);
        if(sharpeningRecipe != null){
            sharpeningRecipe.writeToNBT(compound);
        }
        if(upgradeRecipe != null){
            upgradeRecipe.writeToNBT(compound);
        }
        return compound;
    }

    /**
     * Возвращает заточку, к которой откатывается предмет при неудаче.
     * Если keepLevel включен, возвращается null.
     */
    public BaseSharpening unsuccessfulSharpening(BaseSharpening sharpeningRecipe, boolean keepLevel){
        if(keepLevel)
            return null;

        // Levels 1 to 3 return the same recipe. Up to half the level count, a failure drops two
        // levels, and above that it drops three. With 10 levels (half is 5), level 3 returns
        // itself, 5 returns level 3 and 8 returns level 5.
        if(sharpeningRecipe.level <= 3){
            return sharpeningRecipe;
        }
        if(sharpeningRecipe.level <= this.sharpeners.size() / 2){
            return this.sharpeners.get(sharpeningRecipe.level - 2);
        }
        return this.sharpeners.get(sharpeningRecipe.level - 3);
    }

    /**
     * The name and uuid are written only when name is not null, and the item's whole compound is
     * returned in both cases.
     */
    public NBTTagCompound addPlayerDataToItem(ItemStack item, String name, UUID uuid){
        NBTTagCompound nbtTagCompound = NBTTagCompoundHelper.ensureTagCompound(item);
        NBTTagCompound compoundSharpening = nbtTagCompound.func_74775_l(SharpeningNbtTags.tagSharpening);

        if(name != null){
            compoundSharpening.func_74778_a(SharpeningNbtTags.playerName, name);
            compoundSharpening.func_186854_a(SharpeningNbtTags.playerUuid, uuid);
        }
        return nbtTagCompound;
    }

    public void init(){
        initSharpening();
        initUpgrade();
    }

    /**
     * Each chance becomes one step through getNewSharpening. The step is keyed by lastLevel as
     * read after that call, so the key moves only if the counter was advanced, for example through
     * getNextLevelAndIncrement.
     */
    protected void initSharpening(ItemStack item, int... chances) {
        for (int chance : chances) {
            BaseSharpening sharpening = getNewSharpening(item, chance);
            this.sharpeners.put(this.lastLevel, sharpening);
            this.allSharpeners.add(sharpening);
        }
    }

    public ArrayList<BaseSharpening> getAllSharpeners() {
        return allSharpeners;
    }

    public ArrayList<BaseUpgrade> getAllUpgrades() {
        return allUpgrades;
    }

    protected abstract BaseSharpening getNewSharpening(ItemStack item, int chance);

    protected abstract void initSharpening();

    protected abstract void initUpgrade();

    public ItemStack getItem() {
        return item;
    }
}
