package su.selleria.borealisexpansion.item;

import net.minecraft.item.ItemAxe;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;

public class ItemCustomAxe extends ItemAxe {

    public ItemCustomAxe() {
        super(ToolMaterialBE.DARK_ENERGY, 8.0F, -3.0F);
        this.setRegistryName(Reference.MOD_ID, "customaxe");
        this.func_77655_b("customaxe");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }
}
