/*
 * Plain hoe of the mod's dark-energy tool material, registered as customhoe and placed in the
 * mod's creative tab.
 */
package su.selleria.borealisexpansion.item;

import net.minecraft.item.ItemHoe;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;

public class ItemCustomHoe extends ItemHoe {

    public ItemCustomHoe() {
        super(ToolMaterialBE.DARK_ENERGY);
        this.setRegistryName(Reference.MOD_ID, "customhoe");
        this.func_77655_b("customhoe");
        this.func_77637_a(CreativeTab.BOREALIS);
        // Queued with the collector for registration under the mod id.
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }
}
