/* Stand-in for Forge 1.12.2 (net.minecraftforge.common.util.EnumHelper): only what Borealis Expansion calls. */
package net.minecraftforge.common.util;

import net.minecraft.item.Item;

public class EnumHelper {

    /**
     * The name is ignored here. Forge adds an enum constant with that name.
     */
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new Item.ToolMaterial(harvestLevel, maxUses, efficiency, damage, enchantability);
    }
}
