/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.EntityLivingBase): only what Borealis Expansion calls. */
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

    private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);

    public EntityLivingBase(World world) { super(world); }

    public ItemStack func_184586_b(EnumHand hand) { return handInventory.get(hand.ordinal()); }

    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack) { handInventory.set(hand.ordinal(), stack); }

    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
}
