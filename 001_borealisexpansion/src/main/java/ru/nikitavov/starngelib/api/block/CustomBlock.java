/*
 * Base of a mod's blocks: the constructor sets the block's name, its registry name under the mod
 * id and its creative tab, then adds it to RegistryCollector's list for that mod.
 */
package ru.nikitavov.starngelib.api.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

public abstract class CustomBlock extends Block {

    public CustomBlock(String modId, CreativeTabs tab, String name, Material materialIn) {
        super(materialIn);
        this.func_149663_c(name);
        this.setRegistryName(modId, name);
        this.func_149647_a(tab);

        RegistryCollector.addBlock(modId, this);
    }

    /**
     * The plain item form of the block; subclasses with variants return their own item.
     */
    public ItemBlock createItemBlock() {
        return new ItemBlock(this);
    }
}
