/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.DamageSource, with EntityDamageSource folded in): only what Borealis Expansion calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {

    public final String field_76373_n; // damageType
    private final Entity trueSource;

    public DamageSource(String damageType, Entity trueSource) {
        this.field_76373_n = damageType;
        this.trueSource = trueSource;
    }

    /** causePlayerDamage */
    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); }

    /** getTrueSource: the entity that caused the damage, or null. */
    public Entity func_76346_g() { return trueSource; }
}
