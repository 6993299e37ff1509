/*
 * Plain item with no behaviour of its own, registered as scanner and shown in the mod's creative
 * tab.
 */
package su.selleria.borealisexpansion.item;

import net.minecraft.item.Item;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;

public class ItemScanner extends Item {

    public ItemScanner() {
        this.setRegistryName(Reference.MOD_ID, "scanner");
        this.func_77655_b("scanner");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }
}
