/*
 * Creates the four sharpening types, a sword type and tool types for the pickaxe, spade and axe,
 * each keyed by its ItemsR item. Each is registered with SharpeningHandler and kept in a static
 * field. This runs from SharpeningHandler.init before the types' own init, so the ItemsR items
 * must exist by then.
 */
package su.selleria.borealisexpansion.core.grindstone;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.items.sword.SharpeningTypeSword;
import su.selleria.borealisexpansion.core.grindstone.items.tool.SharpeningTypeTool;
import su.selleria.borealisexpansion.registry.ItemsR;

public class SharpeningTypes {

    //Все типы точения
    public static BaseSharpeningType SWORD, PICKAXE, SPADE,AXE;

    public static void init() {
        SWORD = addType(new SharpeningTypeSword(new ItemStack(ItemsR.SWORD)));
        PICKAXE = addType(new SharpeningTypeTool(new ItemStack(ItemsR.PICKAXE), "pickaxe"));
        SPADE = addType(new SharpeningTypeTool(new ItemStack(ItemsR.SPADE), "spade"));
        AXE = addType(new SharpeningTypeTool(new ItemStack(ItemsR.AXE), "axe"));
    }

    private static BaseSharpeningType addType(BaseSharpeningType type) {
        SharpeningHandler.addType(type);
        return type;
    }
}
