/* Stand-in for Minecraft 1.12.2 (net.minecraft.init.Blocks): the vanilla blocks Borealis Expansion names, each with its item. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {

    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a)); // AIR
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e)); // STONE
    /**
     * The ores keep the default hardness and no harvest level here, unlike the game, where they
     * need a pickaxe.
     */
    public static final Block field_150366_p = register("iron_ore", new Block(Material.field_151576_e)); // IRON_ORE
    public static final Block field_150352_o = register("gold_ore", new Block(Material.field_151576_e)); // GOLD_ORE
    public static final Block field_150482_ag = register("diamond_ore", new Block(Material.field_151576_e)); // DIAMOND_ORE
    public static final Block field_150412_bA = register("emerald_ore", new Block(Material.field_151576_e)); // EMERALD_ORE
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p)); // SOUL_SAND
    public static final Block field_150478_aa = register("torch", new Block(Material.field_151594_q)); // TORCH
    public static final Block field_150380_bt = register("dragon_egg", new Block(Material.field_151566_D)); // DRAGON_EGG

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(name).func_149663_c(name));
        ForgeRegistries.ITEMS.register(new ItemBlock(block).func_77655_b(name).setRegistryName(name));
        return block;
    }

    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c)); // DIRT
    public static final Block field_150364_r = register("log", new Block(Material.field_151575_d)); // LOG

    static { // hardness and harvest tools as the game and Forge's ForgeHooks.initTools give them
        field_150348_b.func_149711_c(1.5F).setHarvestLevel("pickaxe", 0);
        field_150346_d.func_149711_c(0.5F).setHarvestLevel("shovel", 0);
        field_150364_r.func_149711_c(2.0F).setHarvestLevel("axe", 0);
    }
}
