/* Stand-in for Minecraft 1.12.2 (net.minecraft.init.Items): the vanilla items Borealis Expansion names. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {

    public static final Item field_190931_a = Item.func_150898_a(Blocks.field_150350_a); // AIR
    /**
     * Most translation keys here are the registry names, which often differ from the game's keys
     * (ingotIron, ingotGold, sulphur, yellowDust, enderPearl, leash, dyePowder), so a lookup of
     * item.<key>.name can find other text than in the game.
     */
    public static final Item field_151042_j = reg(new Item().func_77655_b("iron_ingot").setRegistryName("iron_ingot")); // IRON_INGOT
    public static final Item field_151043_k = reg(new Item().func_77655_b("gold_ingot").setRegistryName("gold_ingot")); // GOLD_INGOT
    public static final Item field_151045_i = reg(new Item().func_77655_b("diamond").setRegistryName("diamond")); // DIAMOND
    public static final Item field_151166_bC = reg(new Item().func_77655_b("emerald").setRegistryName("emerald")); // EMERALD
    public static final Item field_151144_bL = reg(new Item().func_77655_b("skull").func_77627_a(true).setRegistryName("skull")); // SKULL
    public static final Item field_151156_bN = reg(new Item().func_77655_b("nether_star").setRegistryName("nether_star")); // NETHER_STAR
    public static final Item field_179563_cD = reg(new Item().func_77655_b("prismarine_crystals").setRegistryName("prismarine_crystals")); // PRISMARINE_CRYSTALS
    public static final Item field_179562_cC = reg(new Item().func_77655_b("prismarine_shard").setRegistryName("prismarine_shard")); // PRISMARINE_SHARD
    /**
     * These are plain Item objects rather than the game's food item class, as are the spider eye
     * and chorus fruit.
     */
    public static final Item field_151153_ao = reg(new Item().func_77655_b("golden_apple").func_77627_a(true).setRegistryName("golden_apple")); // GOLDEN_APPLE
    public static final Item field_151119_aD = reg(new Item().func_77655_b("clay_ball").setRegistryName("clay_ball")); // CLAY_BALL
    public static final Item field_151016_H = reg(new Item().func_77655_b("gunpowder").setRegistryName("gunpowder")); // GUNPOWDER
    public static final Item field_151008_G = reg(new Item().func_77655_b("feather").setRegistryName("feather")); // FEATHER
    public static final Item field_151007_F = reg(new Item().func_77655_b("string").setRegistryName("string")); // STRING
    public static final Item field_151103_aS = reg(new Item().func_77655_b("bone").setRegistryName("bone")); // BONE
    public static final Item field_151116_aA = reg(new Item().func_77655_b("leather").setRegistryName("leather")); // LEATHER
    public static final Item field_151070_bp = reg(new Item().func_77655_b("spider_eye").setRegistryName("spider_eye")); // SPIDER_EYE
    public static final Item field_185161_cS = reg(new Item().func_77655_b("chorus_fruit").setRegistryName("chorus_fruit")); // CHORUS_FRUIT
    public static final Item field_151123_aH = reg(new Item().func_77655_b("slime_ball").setRegistryName("slime_ball")); // SLIME_BALL
    public static final Item field_151100_aR = reg(new Item().func_77655_b("dye").func_77627_a(true).setRegistryName("dye")); // DYE
    public static final Item field_151114_aO = reg(new Item().func_77655_b("glowstone_dust").setRegistryName("glowstone_dust")); // GLOWSTONE_DUST
    public static final Item field_151075_bm = reg(new Item().func_77655_b("nether_wart").setRegistryName("nether_wart")); // NETHER_WART
    public static final Item field_151072_bj = reg(new Item().func_77655_b("blaze_rod").setRegistryName("blaze_rod")); // BLAZE_ROD
    /**
     * No stack limit is set here, though ender pearls stack only to 16 in the game.
     */
    public static final Item field_151079_bi = reg(new Item().func_77655_b("ender_pearl").setRegistryName("ender_pearl")); // ENDER_PEARL
    public static final Item field_151058_ca = reg(new Item().func_77655_b("lead").setRegistryName("lead")); // LEAD
    public static final Item field_151032_g = reg(new Item().func_77655_b("arrow").setRegistryName("arrow")); // ARROW
    public static final Item field_151073_bk = reg(new Item().func_77655_b("ghast_tear").setRegistryName("ghast_tear")); // GHAST_TEAR
    public static final Item field_185160_cR = reg(new Item().func_77655_b("elytra").func_77656_e(432).func_77625_d(1).setRegistryName("elytra")); // ELYTRA
    public static final Item field_151133_ar = reg(new Item().func_77655_b("bucket").func_77625_d(16).setRegistryName("bucket")); // BUCKET
    public static final Item field_151131_as = reg(new Item().func_77655_b("bucketWater").func_77625_d(1).func_77642_a(field_151133_ar).setRegistryName("water_bucket")); // WATER_BUCKET
    public static final Item field_151129_at = reg(new Item().func_77655_b("bucketLava").func_77625_d(1).func_77642_a(field_151133_ar).setRegistryName("lava_bucket")); // LAVA_BUCKET
    public static final Item field_190929_cY = reg(new Item().func_77655_b("totem_of_undying").func_77625_d(1).setRegistryName("totem_of_undying")); // TOTEM

    private static Item reg(Item item) {
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
