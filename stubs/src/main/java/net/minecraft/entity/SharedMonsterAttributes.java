/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.SharedMonsterAttributes): only what Borealis Expansion calls. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {

    public static final IAttribute field_111264_e = () -> "generic.attackDamage"; // ATTACK_DAMAGE
}
