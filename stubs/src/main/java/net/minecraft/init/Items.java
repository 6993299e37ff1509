/* Stand-in for Minecraft 1.12.2 (net.minecraft.init.Items): the vanilla items Borealis Expansion names. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

    public static final Item field_190931_a = Item.func_150898_a(Blocks.field_150350_a); // AIR
    public static final Item field_151042_j = new Item().func_77655_b("iron_ingot").setRegistryName("iron_ingot"); // IRON_INGOT
    public static final Item field_151043_k = new Item().func_77655_b("gold_ingot").setRegistryName("gold_ingot"); // GOLD_INGOT
    public static final Item field_151045_i = new Item().func_77655_b("diamond").setRegistryName("diamond"); // DIAMOND
    public static final Item field_151166_bC = new Item().func_77655_b("emerald").setRegistryName("emerald"); // EMERALD
    public static final Item field_151144_bL = new Item().func_77655_b("skull").func_77627_a(true).setRegistryName("skull"); // SKULL
    public static final Item field_151156_bN = new Item().func_77655_b("nether_star").setRegistryName("nether_star"); // NETHER_STAR
    public static final Item field_179563_cD = new Item().func_77655_b("prismarine_crystals").setRegistryName("prismarine_crystals"); // PRISMARINE_CRYSTALS
    public static final Item field_179562_cC = new Item().func_77655_b("prismarine_shard").setRegistryName("prismarine_shard"); // PRISMARINE_SHARD
    public static final Item field_151153_ao = new Item().func_77655_b("golden_apple").func_77627_a(true).setRegistryName("golden_apple"); // GOLDEN_APPLE
    public static final Item field_151119_aD = new Item().func_77655_b("clay_ball").setRegistryName("clay_ball"); // CLAY_BALL
    public static final Item field_151016_H = new Item().func_77655_b("gunpowder").setRegistryName("gunpowder"); // GUNPOWDER
    public static final Item field_151008_G = new Item().func_77655_b("feather").setRegistryName("feather"); // FEATHER
    public static final Item field_151007_F = new Item().func_77655_b("string").setRegistryName("string"); // STRING
    public static final Item field_151103_aS = new Item().func_77655_b("bone").setRegistryName("bone"); // BONE
    public static final Item field_151116_aA = new Item().func_77655_b("leather").setRegistryName("leather"); // LEATHER
    public static final Item field_151070_bp = new Item().func_77655_b("spider_eye").setRegistryName("spider_eye"); // SPIDER_EYE
    public static final Item field_185161_cS = new Item().func_77655_b("chorus_fruit").setRegistryName("chorus_fruit"); // CHORUS_FRUIT
    public static final Item field_151123_aH = new Item().func_77655_b("slime_ball").setRegistryName("slime_ball"); // SLIME_BALL
    public static final Item field_151100_aR = new Item().func_77655_b("dye").func_77627_a(true).setRegistryName("dye"); // DYE
    public static final Item field_151114_aO = new Item().func_77655_b("glowstone_dust").setRegistryName("glowstone_dust"); // GLOWSTONE_DUST
    public static final Item field_151075_bm = new Item().func_77655_b("nether_wart").setRegistryName("nether_wart"); // NETHER_WART
    public static final Item field_151072_bj = new Item().func_77655_b("blaze_rod").setRegistryName("blaze_rod"); // BLAZE_ROD
    public static final Item field_151079_bi = new Item().func_77655_b("ender_pearl").setRegistryName("ender_pearl"); // ENDER_PEARL
    public static final Item field_151058_ca = new Item().func_77655_b("lead").setRegistryName("lead"); // LEAD
    public static final Item field_151032_g = new Item().func_77655_b("arrow").setRegistryName("arrow"); // ARROW
    public static final Item field_151073_bk = new Item().func_77655_b("ghast_tear").setRegistryName("ghast_tear"); // GHAST_TEAR
    public static final Item field_185160_cR = new Item().func_77655_b("elytra").func_77656_e(432).func_77625_d(1).setRegistryName("elytra"); // ELYTRA
    public static final Item field_190929_cY = new Item().func_77655_b("totem_of_undying").func_77625_d(1).setRegistryName("totem_of_undying"); // TOTEM
}
