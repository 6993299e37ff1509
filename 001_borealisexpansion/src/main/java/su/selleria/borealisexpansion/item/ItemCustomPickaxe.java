package su.selleria.borealisexpansion.item;

import net.minecraft.item.ItemPickaxe;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;

public class ItemCustomPickaxe extends ItemPickaxe {

    public ItemCustomPickaxe() {
        super(ToolMaterialBE.DARK_ENERGY);
        this.setRegistryName(Reference.MOD_ID, "custompickaxe");
        this.func_77655_b("custompickaxe");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }
}
