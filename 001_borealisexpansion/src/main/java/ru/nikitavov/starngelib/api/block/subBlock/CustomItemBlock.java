package ru.nikitavov.starngelib.api.block.subBlock;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The item of a sub-block: one variant per metadata from minMeta to maxMeta (inclusive),
 * each with its model named by getRegistryNameSubtype.
 */
public abstract class CustomItemBlock extends ItemBlock {

    private final int minMeta;
    private final int maxMeta;

    public CustomItemBlock(Block block, int minMeta, int maxMeta) {
        super(block);
        this.minMeta = minMeta;
        this.maxMeta = maxMeta;
    }

    /**
     * Must name a model for every meta from minMeta to maxMeta, inclusive. The range is stored as
     * given and is not checked.
     */
    public abstract String getRegistryNameSubtype(int meta);

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    public int getMinMeta() {
        return minMeta;
    }

    public int getMaxMeta() {
        return maxMeta;
    }
}
