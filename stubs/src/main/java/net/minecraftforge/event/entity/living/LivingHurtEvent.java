/* Stand-in for Forge 1.12.2 (net.minecraftforge.event.entity.living.LivingHurtEvent): only what Borealis Expansion calls.
 * Posted as a living entity is about to take damage; the amount may be changed, cancelling it spares the entity. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingHurtEvent extends EntityEvent {

    private final DamageSource source;
    private float amount;

    public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float amount) {
        super(entity);
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() { return source; }

    /**
     * No setAmount here, unlike Forge.
     */
    public float getAmount() { return amount; }
}
