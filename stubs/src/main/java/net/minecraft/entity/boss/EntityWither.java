/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.boss.EntityWither): only what Borealis Expansion calls (a model for a renderer). */
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWither extends EntityLivingBase {

    public EntityWither(World world) { super(world); }
}
