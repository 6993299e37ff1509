/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemAxe): only what Borealis Expansion calls. */
package net.minecraft.item;

import java.util.Collections;

public class ItemAxe extends ItemTool {

    /**
     * Attack damage here is damage plus the material's; the game uses damage alone and passes its
     * effective blocks.
     */
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) { super(damage, speed, material, Collections.emptySet()); }
}
