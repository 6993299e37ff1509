/* Stand-in for Forge 1.12.2 (net.minecraftforge.event.entity.EntityJoinWorldEvent): only what Borealis Expansion calls.
 * Posted as an entity is spawned into a world; cancelling it keeps the entity out. */
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent extends EntityEvent {

    private final World world;

    public EntityJoinWorldEvent(Entity entity, World world) {
        super(entity);
        this.world = world;
    }

    public World getWorld() { return world; }
}
