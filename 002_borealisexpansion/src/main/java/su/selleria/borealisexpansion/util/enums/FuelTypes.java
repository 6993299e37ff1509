package su.selleria.borealisexpansion.util.enums;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.energy.fuel.BaseFuel;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.exception.DuplicateRecipeException;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;

public enum FuelTypes {

    DARK(new ItemStack(ItemRegistry.MATERIAL, 1, 0), "category.fuel.dark.name", "energy.dark.abbreviation", "dark"),
    DIARK(new ItemStack(ItemRegistry.MATERIAL, 1, 15), "category.fuel.diark.name", "energy.diark.abbreviation", "diark");

    private final TCustomHashMap<ItemStack, BaseFuel> fuels = new TCustomHashMap<>(new ItemStackHashingStrategy());
    private final ArrayList<BaseFuel> allFuels = new ArrayList<>();
    private final ItemStack stackIcon;
    private final String langJeiName;
    private final String langEnergyAbbreviation;
    private final String idJeiCategory;

    FuelTypes(ItemStack stackIcon, String langJeiName, String langEnergyAbbreviation, String idJeiCategory) {
        this.stackIcon = stackIcon;
        this.langJeiName = langJeiName;
        this.langEnergyAbbreviation = langEnergyAbbreviation;
        this.idJeiCategory = idJeiCategory;
    }

    public void removeFuel(ItemStack itemStack) {
        BaseFuel baseFuel = fuels.remove(itemStack);
        allFuels.remove(baseFuel);
    }

    public void addFuel(BaseFuel fuel) {
        if (fuels.get(fuel.getItemStack()) != null)
            throw new DuplicateRecipeException(name(), fuel.getItemStack());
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
