/*
 * Abstract upgrade an item can take: the input it consumes, a chance, an upgrade amount, a cap, a
 * text key and the tag key that keeps its count. Subclasses decide what writeToNBT stores.
 */
package su.selleria.borealisexpansion.core.grindstone;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class BaseUpgrade {

    private final ItemStack sharpeningItemStack;
    protected final ItemStack input;
    protected final int chance;
    protected final int upgrade;
    protected final int maxUpgrade;
    protected final String local;
    /**
     * getUpgradeRecipe reads the applied count under this key inside the sharpening compound and
     * refuses the upgrade once the count reaches maxUpgrade.
     */
    protected final String nbtTag;

    public BaseUpgrade(ItemStack sharpeningItemStack, ItemStack input, int chance, int upgrade, int maxUpgrade, String local, String nbtTag) {
        this.sharpeningItemStack = sharpeningItemStack;
        this.input = input;
        this.chance = chance;
        this.upgrade = upgrade;
        this.maxUpgrade = maxUpgrade;
        this.local = local;
        this.nbtTag = nbtTag;
    }

    public abstract NBTTagCompound writeToNBT(NBTTagCompound compound);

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
        return maxUpgrade;
    }

    public String getLocal() {
        return local;
    }

    public String getNbtTag() {
        return nbtTag;
    }

    public ItemStack getSharpeningItemStack() {
        return sharpeningItemStack;
    }

}
