/*
 * Forge mod entry point that spreads the mod's setup over the loading phases. Pre-init loads the
 * config file and then sets up tiles, components, upgrades, sharpening, packets and fuel. Init
 * adds recipes, world generation and the GUI handler, post-init hooks CraftTweaker, and
 * load-complete prints a console message. Optional integrations run only when the other mods
 * report as loaded, and every phase except load-complete ends by passing the event to the
 * side-specific proxy.
 */
package su.selleria.borealisexpansion;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import su.selleria.borealisexpansion.config.ConfigHandler;
import su.selleria.borealisexpansion.core.component.Components;
import su.selleria.borealisexpansion.core.energy.fuel.FuelHandler;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.upgrade.Upgrades;
import su.selleria.borealisexpansion.core.world.OreDarkCrystalGenerator;
import su.selleria.borealisexpansion.handler.GuiHandler;
import su.selleria.borealisexpansion.integration.crafttweaker.CTHandler;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.FtbQuestsIntegration;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.event.CraftEventListener;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.event.CraftEventListenerAdapter;
import su.selleria.borealisexpansion.proxy.Proxy;
import su.selleria.borealisexpansion.recipe.RecipeHandler;
import su.selleria.borealisexpansion.registry.TileRegistry;
import su.selleria.borealisexpansion.util.ConsoleMsg;

@Mod(
        modid = Reference.MOD_ID,
        name = Reference.MOD_NAME,
        version = Reference.MOD_VERSION,
        dependencies = Reference.DEPENDENCIES
)
public class BorealisExpansion {

    /**
     * Forge fills this with an instance of the class named by CLIENT_PROXY on the client and by
     * COMMON_PROXY on a dedicated server, so those strings in Reference must name real Proxy
     * classes.
     */
    @SidedProxy(
            clientSide = Reference.CLIENT_PROXY,
            serverSide = Reference.COMMON_PROXY
    )
    public static Proxy proxy;

    /**
     * Shared listener that is set to an adapter when the class loads; being public and non-final,
     * other code can replace it.
     */
    public static CraftEventListener craftEventListener = new CraftEventListenerAdapter();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e){
        // The config is read before any other pre-init step, so its values are in place before the
        // setup calls below run.
        ConfigHandler.load(e.getSuggestedConfigurationFile());
        TileRegistry.init();
        Components.init();
        Upgrades.init();
        SharpeningHandler.init();
        BorealisExpansionPacketHandler.init();
        FuelHandler.init();
        // Ftb quests
        if (Loader.isModLoaded("ftbquests")) {
            FtbQuestsIntegration.preInit();
        }
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e){
        // Recipes, the OreDarkCrystalGenerator (weight 0) and the GUI handler keyed by MOD_ID are
        // registered in init, after every pre-init step has finished.
        RecipeHandler.initRecipes();

        // Worldgen
        GameRegistry.registerWorldGenerator(new OreDarkCrystalGenerator(), 0);

        // Gui Handler
        NetworkRegistry.INSTANCE.registerGuiHandler(Reference.MOD_ID, new GuiHandler());
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e){
        // CraftTweaker support needs both mtlib and crafttweaker; with either one missing the step
        // is skipped.
        if (Loader.isModLoaded("mtlib") && Loader.isModLoaded("crafttweaker")) {
            CTHandler.postInit();
        }

        proxy.postInit(e);
    }

    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent e) {
        ConsoleMsg.msgMod();
    }
}
