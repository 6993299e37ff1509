/*
 * Forge mod entry point that runs the mod's setup across the loading lifecycle. preInit loads
 * config, hooks registration, networking and the optional quest integration. init adds recipes,
 * ore world generation and the GUI handler. postInit builds sharpening data, the optional
 * CraftTweaker support and the grindstone stones. Each phase hands the same event to the
 * side-specific proxy after the shared steps before it.
 */
package su.selleria.borealisexpansion;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

import ru.nikitavov.starngelib.event.EventHandlerThatRegisters;

import su.selleria.borealisexpansion.config.ConfigHandler;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.world.OreDarkCrystalGenerator;
import su.selleria.borealisexpansion.handler.GuiHandler;
import su.selleria.borealisexpansion.integration.crafttweaker.CTHandler;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.FtbQuestsIntegration;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.event.CraftEventListener;
import su.selleria.borealisexpansion.integration.ftb.ftbQuest.event.CraftEventListenerAdapter;
import su.selleria.borealisexpansion.proxy.Proxy;
import su.selleria.borealisexpansion.recipe.RecipeHandler;
import su.selleria.borealisexpansion.registry.RegistrarWrapper;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.util.ConsoleMsg;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.MOD_VERSION, dependencies = Reference.DEPENDENCIES)
public class BorealisExpansion {

    /**
     * Forge sets this to an instance of the client or server class named in Reference, chosen by
     * the running side.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY, serverSide = Reference.COMMON_PROXY)
    public static Proxy proxy;
    /**
     * Shared listener that starts as the adapter; the field is public and not final, so it can be
     * reassigned.
     */
    public static CraftEventListener craftEventListener = new CraftEventListenerAdapter();
    /**
     * Assigned in preInit, so it is null for any code that runs earlier.
     */
    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();

        ConfigHandler.load(event.getSuggestedConfigurationFile());

        // Registered in preInit so the handler is on the bus before Forge fires the registry
        // events.
        MinecraftForge.EVENT_BUS.register(new EventHandlerThatRegisters(RegistrarWrapper.INSTANCE));

        BorealisExpansionPacketHandler.init();

        // The quest integration only runs when ftbquests is present, matching the optional
        // dependency declared in Reference.
        if (Loader.isModLoaded("ftbquests")){
            FtbQuestsIntegration.preInit();
        }
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        RecipeHandler.initRecipes();
        // The second argument is the generation weight Forge uses to order world generators.
        GameRegistry.registerWorldGenerator(new OreDarkCrystalGenerator(), 0);

        // Register a custom GUI Handler
        NetworkRegistry.INSTANCE.registerGuiHandler(Reference.MOD_ID, new GuiHandler());

        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        SharpeningHandler.init();
        // CraftTweaker support needs both mtlib and crafttweaker loaded; if either is absent the
        // step is skipped.
        if (Loader.isModLoaded("mtlib") && Loader.isModLoaded("crafttweaker")){
            CTHandler.postInit();
        }
        proxy.postInit(event);
        // Runs after the proxy's postInit, so the grindstone stones are set up last in this phase.
        TileBlockEntityGrindstone.initStone();
    }

    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent event) {
        // Last lifecycle hook; it only prints the mod's console message.
        ConsoleMsg.msgMod();
    }
}
