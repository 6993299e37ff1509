/* Stand-in for Minecraft 1.12.2 (net.minecraft.stats.StatList): only what Borealis Expansion calls. */
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class StatList {

    /**
     * Any item gets a stat; Minecraft gives null for undamageable items.
     */
    private static final Map<Item, StatBase> BREAK_STATS = new HashMap<>();

    /** getObjectBreakStats: the statistic of how often an item broke. */
    public static StatBase func_188059_c(Item item) { return BREAK_STATS.computeIfAbsent(item, i -> new StatBase("stat.breakItem." + i.getRegistryName())); }
}
