/*
 * Pairs each grindstone sharpening type with the stack shown as its icon and an id string for its
 * JEI category. SWORD is the one constant.
 */
package su.selleria.borealisexpansion.util.enums;

import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.items.sword.SharpeningTypeSword;
import su.selleria.borealisexpansion.registry.ItemRegistry;

public enum SharpeningTypes {
    /**
     * Builds two separate sword stacks, one passed into the type and one kept as the icon. Both
     * are read from ItemRegistry.SWORD when this enum initialises, so that field must be set
     * before this enum first loads.
     */
    SWORD(new SharpeningTypeSword(new ItemStack(ItemRegistry.SWORD)), new ItemStack(ItemRegistry.SWORD), "sword");

    private final BaseSharpeningType sharpeningType;
    private final ItemStack stackIcon;
    private final String idJeiCategory;

    SharpeningTypes(BaseSharpeningType sharpeningType, ItemStack stackIcon, String idJeiCategory) {
        this.sharpeningType = sharpeningType;
        this.stackIcon = stackIcon;
        this.idJeiCategory = idJeiCategory;
    }

    public BaseSharpeningType getSharpeningType() {
        return sharpeningType;
    }

    public ItemStack getStackIcon() {
        return stackIcon;
    }

    public String getIdJeiCategory() {
        return idJeiCategory;
    }
}
