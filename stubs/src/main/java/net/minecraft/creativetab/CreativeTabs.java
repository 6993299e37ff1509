/* Stand-in for Minecraft 1.12.2 (net.minecraft.creativetab.CreativeTabs): only what Borealis Expansion calls. */
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {

    private final String tabLabel;

    /**
     * Unlike the game, the new tab is not added to the creative tab list.
     */
    public CreativeTabs(String label) { this.tabLabel = label; }

    /** getTabIconItem */
    public abstract ItemStack func_78016_d();
}
