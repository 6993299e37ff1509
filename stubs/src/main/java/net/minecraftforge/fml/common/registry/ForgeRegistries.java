/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.registry.ForgeRegistries): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, block -> {});
    /** Registering an item block makes it the item of its block. */
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, item -> {
        if (item instanceof ItemBlock) Item.BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
    });
}
