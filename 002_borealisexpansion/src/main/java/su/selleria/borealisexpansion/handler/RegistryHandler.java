/*
 * Hands the mod's item and block lists to Forge when their registry events fire, then binds
 * inventory models on the client model event. Listed items and every block's item get a single
 * model at metadata 0, except five items that vary by metadata. Those five get one model per enum
 * constant, or, for the dark crystal ore, one shared model across metadata 0 to 15.
 */
package su.selleria.borealisexpansion.handler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.registry.BlockRegistry;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.enums.EnumBlockMaterial;
import su.selleria.borealisexpansion.util.enums.EnumCrystal;
import su.selleria.borealisexpansion.util.enums.EnumMaterial;
import su.selleria.borealisexpansion.util.enums.EnumUpgradeType;

@Mod.EventBusSubscriber(modid = "borealisexpansion")
public class RegistryHandler {
    /**
     * Событие регистрации предметов
     * @param e сущность events
     */
    @SubscribeEvent
    public static void onItemRegistry(final RegistryEvent.Register<Item> e) {
        // onModelRegister walks the same list, so an item must be in ITEMS both to be registered
        // and to get its default model.
        e.getRegistry().registerAll(ItemRegistry.ITEMS.toArray(new Item[0]));
    }

    /**
     * Событие регистрации блоков
     * @param e сущность events
     */
    @SubscribeEvent
    public static void onBlockRegistry(final RegistryEvent.Register<Block> e) {
        e.getRegistry().registerAll(BlockRegistry.BLOCKS.toArray(new Block[0]));
    }

    /**
     * Событие регистрации моделей
     * @param event сущность events
     */
    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        Item material = ItemRegistry.MATERIAL;
        Item crystal = ItemRegistry.CRYSTAL;
        Item upgrade = ItemRegistry.UPGRADE;
        Item oreDarkCrystal = Item.func_150898_a(BlockRegistry.ORE_DARKCRYSTAL);
        Item blockMaterial = Item.func_150898_a(BlockRegistry.BLOCK_MATERIAL);

        // Identity checks against the five variant items keep them out of this default model,
        // since each gets per-metadata models further down.
        for (Item item : ItemRegistry.ITEMS) {
            if (item != material
                    && item != upgrade
                    && item != oreDarkCrystal
                    && item != crystal
                    && item != blockMaterial) {
                BorealisExpansion.proxy.registerItemRenderer(item, 0, "inventory");
            }
        }
        for (Block block : BlockRegistry.BLOCKS) {
            BorealisExpansion.proxy.registerItemRenderer(Item.func_150898_a(block), 0, "inventory");
        }

        for (EnumMaterial type : EnumMaterial.values()) {
            // Metadata equals the enum ordinal, so the constant at ordinal 2 gets metadata 2 and
            // the model registry name + "_" + its lowercased getName(). Reordering constants
            // changes which model stored stacks show.
            ModelLoader.setCustomModelResourceLocation(material, type.ordinal(),
                    new ModelResourceLocation(material.getRegistryName() + "_" + type.getName().toLowerCase(), "inventory"));
        }

        // Unlike the material loop, this uses name(), so the suffix is the lowercased constant
        // name.
        for (EnumUpgradeType type : EnumUpgradeType.values()) {
            ModelLoader.setCustomModelResourceLocation(upgrade, type.ordinal(),
                    new ModelResourceLocation(upgrade.getRegistryName() + "_" + type.name().toLowerCase(), "inventory"));
        }

        for (EnumCrystal type : EnumCrystal.values()) {
            ModelLoader.setCustomModelResourceLocation(crystal, type.ordinal(),
                    new ModelResourceLocation(crystal.getRegistryName() + "_" + type.name().toLowerCase(), "inventory"));
        }

        // All sixteen metadata values share one model named after the ore item itself, so every
        // variant looks the same in the inventory.
        for (int i = 0; i < 16; i++) {
            ModelLoader.setCustomModelResourceLocation(oreDarkCrystal, i,
                    new ModelResourceLocation(oreDarkCrystal.getRegistryName(), "inventory"));
        }

        for (EnumBlockMaterial type : EnumBlockMaterial.values()) {
            ModelLoader.setCustomModelResourceLocation(blockMaterial, type.ordinal(),
                new ModelResourceLocation(blockMaterial.getRegistryName() + "_" + type.name().toLowerCase(), "inventory"));
        }
    }
}
