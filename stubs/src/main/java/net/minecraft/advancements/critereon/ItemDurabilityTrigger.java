/* Stand-in for Minecraft 1.12.2 (net.minecraft.advancements.critereon.ItemDurabilityTrigger): only what Borealis Expansion calls.
 * The stand-in has no advancements, so nothing listens to the trigger. */
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ItemDurabilityTrigger {

    /** trigger: a player's item took damage, to this new damage. */
    public void func_193158_a(EntityPlayerMP player, ItemStack item, int newDurability) {}
}
