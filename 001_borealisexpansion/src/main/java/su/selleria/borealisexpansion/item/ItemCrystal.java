/*
 * One crystal item whose damage value selects the EnumCrystal variant. Each variant has its own
 * name, and the mod's creative tab gets one stack of each.
 */
package su.selleria.borealisexpansion.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.util.enums.EnumCrystal;

public class ItemCrystal extends Item {

    public ItemCrystal() {
        this.setRegistryName(Reference.MOD_ID, "crystal");
        this.func_77655_b("crystal");
        this.func_77627_a(true);
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // The name is the item's own key plus the variant name; for example, meta 0 reads
        // item.crystal followed by the name of the first constant.
        return func_77658_a() + "." + EnumCrystal.getByMeta(stack.func_77960_j()).getName();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Only the mod's tab is filled; other tabs, the search tab included, get nothing from this
        // item.
        if (tab == CreativeTab.BOREALIS) {
            for (EnumCrystal type : EnumCrystal.values()) {
                // Meta is the ordinal, the same value getByMeta reads back.
                items.add(new ItemStack(this, 1, type.ordinal()));
            }
        }
    }
}
