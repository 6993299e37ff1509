/* Stand-in for Minecraft 1.12.2 (net.minecraft.advancements.CriteriaTriggers): only what Borealis Expansion calls. */
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ItemDurabilityTrigger;

public class CriteriaTriggers {

    public static final ItemDurabilityTrigger field_193132_s = new ItemDurabilityTrigger(); // ITEM_DURABILITY_CHANGED
}
