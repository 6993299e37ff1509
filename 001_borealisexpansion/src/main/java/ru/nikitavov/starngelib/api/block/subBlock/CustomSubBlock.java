package ru.nikitavov.starngelib.api.block.subBlock;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;

import ru.nikitavov.starngelib.api.block.CustomBlock;

/**
 * A block with variants by metadata; its item is a CustomItemBlock that carries the variant.
 */
public abstract class CustomSubBlock extends CustomBlock {

    public CustomSubBlock(String modId, CreativeTabs tab, String name, Material material) {
        super(modId, tab, name, material);
    }

    /**
     * Redeclared abstract so that each sub-block must supply its own item, which is expected to be
     * a CustomItemBlock carrying the variant range.
     */
    @Override
    public abstract ItemBlock createItemBlock();

    /**
     * The dropped block keeps its variant.
     */
    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }
}
