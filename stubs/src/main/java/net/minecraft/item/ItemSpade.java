/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemSpade): only what Borealis Expansion calls. */
package net.minecraft.item;

import java.util.Collections;

public class ItemSpade extends ItemTool {

    /**
     * The game passes its set of effective blocks; this stub passes none.
     */
    public ItemSpade(Item.ToolMaterial material) { super(1.5F, -3.0F, material, Collections.emptySet()); }
}
