/*
 * Runs each proxy through the three lifecycle calls and compares, before and after, the tile
 * entity renderer map and the layers on each player renderer. The server proxy runs first and must
 * leave both as they were. The client proxy then runs on the same state and must bind the three
 * machine renderers and add a LayerSword to every player renderer.
 */
package su.selleria.borealisexpansion.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Test;

import su.selleria.borealisexpansion.client.layer.LayerSword;
import su.selleria.borealisexpansion.client.render.RenderDublicator;
import su.selleria.borealisexpansion.client.render.RenderEnergyFiller;
import su.selleria.borealisexpansion.client.render.RenderWitherSpawner;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class ProxyTest {

    /**
     * preInit, init and postInit run in Forge's lifecycle order, with the preInit event pointed at
     * a "target" directory.
     */
    private static void start(Proxy proxy) {
        proxy.preInit(new FMLPreInitializationEvent("borealisexpansion", new File("target")));
        proxy.init(new FMLInitializationEvent());
        proxy.postInit(new FMLPostInitializationEvent());
    }

    private static List<Object> layers() {
        List<Object> layers = new ArrayList<>();
        // Gathers the layers of every RenderPlayer in the map func_178636_j returns, so every
        // player model is covered.
        for (RenderPlayer render : Minecraft.func_71410_x().func_175598_ae().func_178636_j().values()) layers.addAll(render.field_177097_h);
        return layers;
    }

    @Test
    public void clientProxyBindsTheMachineRenderersAndPutsTheSwordOnBothPlayerModelsWhereTheServerProxyTouchesNothing() {
        Map<?, ?> renderers = TileEntityRendererDispatcher.field_147556_a.field_147559_m;
        // A copy, because renderers is the dispatcher's live map and would change along with it.
        Map<?, ?> before = new HashMap<>(renderers);
        List<Object> layers = layers();
        // Runs before the client proxy, so the snapshots hold the state no proxy has touched yet.
        start(new ServerProxy());
        assertEquals(before, renderers);
        assertEquals(layers, layers());

        start(new ClientProxy());
        assertTrue(renderers.get(TileBlockEntityEnergyFiller.class) instanceof RenderEnergyFiller);
        assertTrue(renderers.get(TileBlockEntityWitherSpawner.class) instanceof RenderWitherSpawner);
        assertTrue(renderers.get(TileBlockEntityDublicator.class) instanceof RenderDublicator);
        for (RenderPlayer render : Minecraft.func_71410_x().func_175598_ae().func_178636_j().values())
            assertTrue(render.field_177097_h.stream().anyMatch(layer -> layer instanceof LayerSword));
    }
}
