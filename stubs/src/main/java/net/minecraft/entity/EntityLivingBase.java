/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.EntityLivingBase): only what Borealis Expansion calls. */
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {

    private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);

    public EntityLivingBase(World world) { super(world); }

    public ItemStack func_184586_b(EnumHand hand) { return handInventory.get(hand.ordinal()); }

    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack) { handInventory.set(hand.ordinal(), stack); }

    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

    public float field_70758_at; // prevRotationYawHead
    /**
     * Starts at the maximum, which is always 20 here; the game reads it from the max-health
     * attribute.
     */
    private float health = func_110138_aP();

    /** getMaxHealth */
    public float func_110138_aP() { return 20.0F; }

    /** getHealth */
    public float func_110143_aJ() { return health; }

    /** setHealth: kept between 0 and the maximum. */
    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    /** heal: a living entity gains health. */
    public void func_70691_i(float amount) {
        // Unlike Forge, no LivingHealEvent is posted.
        if (health > 0.0F) func_70606_j(health + amount);
    }

    /** attackEntityFrom: Forge's LivingHurtEvent may change or cancel the damage, then the health drops by it. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (health <= 0.0F) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) return false;
        func_70606_j(health - event.getAmount());
        return true;
    }

    /** renderBrokenItemStack: the breaking item's particles and sound, not modelled. */
    public void func_70669_a(ItemStack stack) {}

    /** getRNG */
    public Random func_70681_au() { return field_70170_p.field_73012_v; }
}
