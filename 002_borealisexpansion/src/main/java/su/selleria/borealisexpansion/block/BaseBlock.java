package su.selleria.borealisexpansion.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.registry.BlockRegistry;
import su.selleria.borealisexpansion.registry.ItemRegistry;

public abstract class BaseBlock extends Block {

    public BaseBlock(String name, Material materialIn) {
        super(materialIn);
        this.func_149663_c(name);
        this.setRegistryName(Reference.MOD_ID + ":" + name);
        this.func_149647_a(CreativeTab.BOREALIS);

        Item itemBlock = createItemBlock().setRegistryName(this.getRegistryName());

        ItemRegistry.ITEMS.add(itemBlock);
        BlockRegistry.BLOCKS.add(this);
    }

    public ItemBlock createItemBlock() {
        return new ItemBlock(this);
    }
}
