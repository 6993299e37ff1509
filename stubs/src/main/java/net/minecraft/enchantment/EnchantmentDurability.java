/* Stand-in for Minecraft 1.12.2 (net.minecraft.enchantment.EnchantmentDurability): only what Borealis Expansion calls. */
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class EnchantmentDurability {

    /** negateDamage: with unbreaking of this level a point of damage is spared with chance level / (level + 1) (there is no armor here). */
    public static boolean func_92097_a(ItemStack stack, int level, Random rand) { return rand.nextInt(level + 1) > 0; }
}
