/*
 * Sets up every SharpeningTypes constant and maps item stacks to those constants, so an item can
 * be resolved to its BaseSharpeningType. init must run before any lookup, because it fills both
 * the per-type tables and TYPES.
 */
package su.selleria.borealisexpansion.core.grindstone;

import gnu.trove.map.hash.TCustomHashMap;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.enums.SharpeningTypes;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;

public class SharpeningHandler {

    public static void init(){
        for (SharpeningTypes sharpeningType : SharpeningTypes.values()) {
            sharpeningType.getSharpeningType().init();
        }
        initTypes();
    }

    private static final TCustomHashMap<ItemStack, SharpeningTypes> TYPES = new TCustomHashMap<>(new ItemStackHashingStrategy());

    public static void initTypes() {
        TYPES.put(new ItemStack(ItemRegistry.SWORD), SharpeningTypes.SWORD);
    }

    /**
     * Returns null for any item that is not registered in TYPES, which holds only
     * ItemRegistry.SWORD.
     */
    public static BaseSharpeningType getBaseSharpeningTypeByItem(ItemStack item){
        SharpeningTypes sharpeningTypes = TYPES.get(item);
        if(sharpeningTypes == null){
            return null;
        }
        return sharpeningTypes.getSharpeningType();
    }

}
