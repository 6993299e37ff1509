package su.selleria.borealisexpansion.item;

import net.minecraft.item.ItemSpade;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;

public class ItemCustomSpade extends ItemSpade {

    public ItemCustomSpade() {
        super(ToolMaterialBE.DARK_ENERGY);
        this.setRegistryName(Reference.MOD_ID, "customspade");
        this.func_77655_b("customspade");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }
}
