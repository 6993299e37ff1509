/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemPickaxe): only what Borealis Expansion calls. */
package net.minecraft.item;

import java.util.Collections;

public class ItemPickaxe extends ItemTool {

    /**
     * The game passes its set of effective blocks; this stub passes none, so only the tool class
     * speeds digging.
     */
    protected ItemPickaxe(Item.ToolMaterial material) { super(1.0F, -2.8F, material, Collections.emptySet()); }
}
