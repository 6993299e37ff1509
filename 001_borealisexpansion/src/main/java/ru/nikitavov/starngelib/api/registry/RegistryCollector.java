/*
 * Static, per-mod lists of created blocks and items, filled as they are constructed and read back
 * later by mod id.
 */
package ru.nikitavov.starngelib.api.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * The blocks and items each mod has created, in creation order, waiting for the registry events.
 */
public class RegistryCollector {

    /**
     * Keyed by mod id; each list keeps the order of addition.
     */
    private static final Map<String, List<Block>> BLOCKS = new HashMap<>();
    private static final Map<String, List<Item>> ITEMS = new HashMap<>();

    public static void addBlock(String modId, Block block) {
        BLOCKS.computeIfAbsent(modId, id -> new ArrayList<>()).add(block);
    }

    public static void addItem(String modId, Item item) {
        ITEMS.computeIfAbsent(modId, id -> new ArrayList<>()).add(item);
    }

    /**
     * Returns the stored list itself, creating an empty one for an unknown mod, so later additions
     * show up in it.
     */
    public static List<Block> getBlocks(String modId) {
        return BLOCKS.computeIfAbsent(modId, id -> new ArrayList<>());
    }

    public static List<Item> getItems(String modId) {
        return ITEMS.computeIfAbsent(modId, id -> new ArrayList<>());
    }
}
