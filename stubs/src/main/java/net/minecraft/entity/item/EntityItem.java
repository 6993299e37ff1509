/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.item.EntityItem): only what Borealis Expansion calls. An item lying in the world. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    private final ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70080_a(x, y, z, 0, 0);
        this.item = stack;
    }

    /** getItem */
    public ItemStack func_92059_d() { return item; }
}
