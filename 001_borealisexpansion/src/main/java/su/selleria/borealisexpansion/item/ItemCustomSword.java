package su.selleria.borealisexpansion.item;

import net.minecraft.item.ItemSword;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;

public class ItemCustomSword extends ItemSword {

    public ItemCustomSword() {
        super(ToolMaterialBE.DARK_ENERGY);
        this.setRegistryName(Reference.MOD_ID, "customsword");
        this.func_77655_b("customsword");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }
}
