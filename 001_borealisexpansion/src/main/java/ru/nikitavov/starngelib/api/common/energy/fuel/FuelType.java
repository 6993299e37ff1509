/*
 * Holds the fuels of one energy kind, together with the icon, lang keys and category id used to
 * show them. Each fuel is kept both in a map keyed by its stack, which serves lookups, and in a
 * list that keeps the order fuels were added.
 */
package ru.nikitavov.starngelib.api.common.energy.fuel;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemstackutil.ItemStackHashingStrategy;

/**
 * The fuels (by item and metadata) that make one kind of energy.
 */
public class FuelType {

    /**
     * ItemStackHashingStrategy decides when two stacks count as the same key.
     */
    private final TCustomHashMap<ItemStack, BaseFuel> fuels = new TCustomHashMap<>(new ItemStackHashingStrategy());
    /**
     * Kept in step with fuels by addFuel and removeFuel.
     */
    private final ArrayList<BaseFuel> allFuels = new ArrayList<>();
    private final ItemStack stackIcon;
    private final String langJeiName;
    private final String langEnergyAbbreviation;
    private final String idJeiCategory;

    public FuelType(ItemStack stackIcon, String langJeiName, String langEnergyAbbreviation, String idJeiCategory) {
        this.stackIcon = stackIcon;
        this.langJeiName = langJeiName;
        this.langEnergyAbbreviation = langEnergyAbbreviation;
        this.idJeiCategory = idJeiCategory;
    }

    public void removeFuel(ItemStack itemStack) {
        // For a stack with no fuel, remove returns null and the list is left unchanged.
        BaseFuel baseFuel = fuels.remove(itemStack);
        allFuels.remove(baseFuel);
    }

    public void addFuel(BaseFuel fuel) {
        // A second fuel for an equal stack is refused, naming the category id in the message.
        if (fuels.get(fuel.getItemStack()) != null)
            throw new IllegalArgumentException("duplicate fuel " + fuel.getItemStack() + " in " + idJeiCategory);
        // The fuel learns its parent type before it appears in either collection.
        fuel.initParent(this);
        fuels.put(fuel.getItemStack(), fuel);
        allFuels.add(fuel);
    }

    public boolean isFuel(ItemStack itemStack) {
        return fuels.get(itemStack) != null;
    }

    public TCustomHashMap<ItemStack, BaseFuel> getFuels() {
        return fuels;
    }

    public ArrayList<BaseFuel> getAllFuels() {
        return allFuels;
    }

    public ItemStack getStackIcon() {
        return stackIcon;
    }

    public String getLangJeiName() {
        return langJeiName;
    }

    public String getIdJeiCategory() {
        return idJeiCategory;
    }

    public String getLangEnergyAbbreviation() {
        return langEnergyAbbreviation;
    }
}
