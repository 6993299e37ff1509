/*
 * Holds the mod's creative tab, named by the mod id, whose icon is a stack of the mod's material
 * item.
 */
package su.selleria.borealisexpansion.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.registry.ItemsR;

public class CreativeTab {

    public static CreativeTabs BOREALIS = new CreativeTabs(Reference.MOD_ID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ItemsR.MATERIAL);
        }
    };
}
