package su.selleria.borealisexpansion;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.nikitavov.starngelib.api.registry.CommonRegistrarWrapper;
import ru.nikitavov.starngelib.api.registry.IRegistrar;
import ru.nikitavov.starngelib.event.EventHandlerThatRegisters;
import ru.nikitavov.starngelib.item.ItemUpgrade;

import su.selleria.borealisexpansion.block.BlockBoostCollector;
import su.selleria.borealisexpansion.block.BlockMaterial;
import su.selleria.borealisexpansion.block.machine.BlockDarkFurnace;
import su.selleria.borealisexpansion.block.machine.BlockDrill;
import su.selleria.borealisexpansion.block.machine.BlockDublicator;
import su.selleria.borealisexpansion.block.machine.BlockEnergyFiller;
import su.selleria.borealisexpansion.block.machine.BlockGrindstone;
import su.selleria.borealisexpansion.block.machine.BlockMixer;
import su.selleria.borealisexpansion.block.machine.BlockParticleCollector;
import su.selleria.borealisexpansion.block.machine.BlockWashing;
import su.selleria.borealisexpansion.block.machine.BlockWitherSpawner;
import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;
import su.selleria.borealisexpansion.core.energy.EnergyTypes;
import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.upgrade.UpgradeTypes;
import su.selleria.borealisexpansion.core.upgrade.Upgrades;
import su.selleria.borealisexpansion.handler.EventHandler;
import su.selleria.borealisexpansion.handler.GuiHandler;
import su.selleria.borealisexpansion.item.ItemCrystal;
import su.selleria.borealisexpansion.item.ItemCustomAxe;
import su.selleria.borealisexpansion.item.ItemCustomHoe;
import su.selleria.borealisexpansion.item.ItemCustomPickaxe;
import su.selleria.borealisexpansion.item.ItemCustomSpade;
import su.selleria.borealisexpansion.item.ItemCustomSword;
import su.selleria.borealisexpansion.item.ItemMaterial;
import su.selleria.borealisexpansion.recipe.RecipeHandler;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.registry.Registrar;
import su.selleria.borealisexpansion.tile.TileBlockEntityBoostCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;
import su.selleria.borealisexpansion.util.capture.ItemCaptureHandler;
import su.selleria.borealisexpansion.util.capture.ItemCaptureToToolHandler;
import su.selleria.borealisexpansion.util.enums.TypeSort;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

/**
 * Boots the mod's registration as Forge does (block, then item registry event) through strangelib's
 * EventHandlerThatRegisters, with the parts of RegistrarWrapper that compile until the tools exist (issue 5).
 */
public final class TestMod {

    private static boolean booted, recipes, sharpeningTypes;

    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        MinecraftForge.EVENT_BUS.register(new EventHandlerThatRegisters(new CommonRegistrarWrapper() {
            @Override
            public void initBlocks() {
                BlocksR.BLOCK_MIXER = new BlockMixer();
                BlocksR.BLOCK_WASHING = new BlockWashing();
                BlocksR.BLOCK_DRILL = new BlockDrill();
                BlocksR.BLOCK_GRINDSTONE = new BlockGrindstone();
                BlocksR.BLOCK_PARTICLE_COLLECTOR =new BlockParticleCollector();
                BlocksR.BLOCK_BOOST_COLLECTOR = new BlockBoostCollector();
                BlocksR.BLOCK_DARK_FURNACE = new BlockDarkFurnace();
                BlocksR.BLOCK_DUBLICATOR = new BlockDublicator();
                BlocksR.BLOCK_ENERGY_FILLER = new BlockEnergyFiller();
                BlocksR.BLOCK_WITHER_SPAWNER = new BlockWitherSpawner();
                BlocksR.ORE_DARK_CRYSTAL = new BlockOreDarkCrystal();
                BlocksR.BLOCK_MATERIAL = new BlockMaterial();
            }

            @Override
            public void initItems() {
                ItemsR.UPGRADE = new ItemUpgrade(Registrar.INSTANCE);
                ItemsR.MATERIAL = new ItemMaterial();
                ItemsR.CRYSTAL = new ItemCrystal();

                ItemsR.SWORD = new ItemCustomSword();
                ItemsR.PICKAXE = new ItemCustomPickaxe();
                ItemsR.AXE = new ItemCustomAxe();
                ItemsR.SPADE = new ItemCustomSpade();
                ItemsR.HOE = new ItemCustomHoe();
            }

            @Override
            public void initTileEntity() {
                GameRegistry.registerTileEntity(TileBlockEntityMixer.class, new ResourceLocation("borealisexpansion", "tile_mixer"));
                GameRegistry.registerTileEntity(TileBlockEntityWashing.class, new ResourceLocation("borealisexpansion", "tile_washing"));
                GameRegistry.registerTileEntity(TileBlockEntityDrill.class, new ResourceLocation("borealisexpansion", "tile_drill"));
                GameRegistry.registerTileEntity(TileBlockEntityGrindstone.class, new ResourceLocation("borealisexpansion", "tile_grindstone"));
                GameRegistry.registerTileEntity(TileBlockEntityParticleCollector.class, new ResourceLocation("borealisexpansion", "tile_particlecollector"));
                GameRegistry.registerTileEntity(TileBlockEntityBoostCollector.class, new ResourceLocation("borealisexpansion", "tile_boostcollector"));
                GameRegistry.registerTileEntity(TileBlockEntityDarkFurnace.class, new ResourceLocation("borealisexpansion", "tile_darkfurnace"));
                GameRegistry.registerTileEntity(TileBlockEntityDublicator.class, new ResourceLocation("borealisexpansion", "tile_dublicator"));
                GameRegistry.registerTileEntity(TileBlockEntityEnergyFiller.class, new ResourceLocation("borealisexpansion", "tile_energyfiller"));
                GameRegistry.registerTileEntity(TileBlockEntityWitherSpawner.class, new ResourceLocation("borealisexpansion", "tile_witherspawner"));
            }

            @Override
            public void preInit() {
                Upgrades.init();
                UpgradeTypes.init(getRegistrar());
                FuelTypes.init();
                EnergyTypes.init();
            }

            @Override
            public IRegistrar getRegistrar() {
                return Registrar.INSTANCE;
            }
        }));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(new ResourceLocation("minecraft:blocks"), ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(new ResourceLocation("minecraft:items"), ForgeRegistries.ITEMS));
        // what FML does with the @Mod.EventBusSubscriber classes; the mod's packet channel (preInit) and GUI handler (init);
        // the tool inventory's sort as ConfigHandler.load gives it by default
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
        MinecraftForge.EVENT_BUS.register(ItemCaptureHandler.class);
        MinecraftForge.EVENT_BUS.register(ItemCaptureToToolHandler.class);
        BorealisExpansionPacketHandler.init();
        NetworkRegistry.INSTANCE.registerGuiHandler(Reference.MOD_ID, new GuiHandler());
        ItemInventory.typeSort = TypeSort.NAME_ASC;
    }

    /** Boots and makes the machine recipes as the mod's init does (RecipeHandler.initRecipes), once. */
    public static synchronized void recipes() {
        boot();
        if (recipes) return;
        recipes = true;
        RecipeHandler.initRecipes();
    }

    /** Boots and makes the sharpening types and the grindstone's luck stones as the mod's post-init does (SharpeningHandler.init,
     * TileBlockEntityGrindstone.initStone), once. */
    public static synchronized void sharpeningTypes() {
        boot();
        if (sharpeningTypes) return;
        sharpeningTypes = true;
        SharpeningHandler.init();
        TileBlockEntityGrindstone.initStone();
    }

    public static World overworld() {
        return new World(new WorldProvider(DimensionType.OVERWORLD), false);
    }

    public static EntityPlayerMP player(World world) {
        EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
        world.func_72838_d(player);
        return player;
    }

    /** Puts the stack in the player's first main-inventory slot and shift-clicks it into the container; returns what stays there. */
    public static ItemStack shiftIn(Container container, EntityPlayer player, ItemStack stack) {
        for (Slot slot : container.field_75151_b)
            if (slot.field_75224_c == player.field_71071_by) {
                slot.func_75215_d(stack);
                container.func_184996_a(slot.field_75222_d, 0, ClickType.QUICK_MOVE, player);
                return slot.func_75211_c();
            }
        throw new IllegalArgumentException("no player slot");
    }

    /** A Random whose every nextInt(bound) rolls the given number (at most bound - 1). */
    public static Random rolls(int roll) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return Math.min(roll, bound - 1);
            }
        };
    }

    /** A client joined as that server player; its player stands in the same world, so its screens show the server's tiles. */
    public static EntityPlayerSP client(EntityPlayerMP player) {
        EntityPlayerSP client = new EntityPlayerSP(player.field_70170_p, player.func_146103_bH().getName());
        Minecraft.func_71410_x().joinServer(client, player);
        return client;
    }
}
