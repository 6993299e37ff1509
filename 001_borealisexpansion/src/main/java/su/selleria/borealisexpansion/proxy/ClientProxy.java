/*
 * Client side of the proxy: it binds the special renderers of three machine tiles in preInit, adds
 * the sword layer to the player renderers in init, and points item variants at their models.
 */
package su.selleria.borealisexpansion.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import su.selleria.borealisexpansion.client.layer.LayerSword;
import su.selleria.borealisexpansion.client.render.RenderDublicator;
import su.selleria.borealisexpansion.client.render.RenderEnergyFiller;
import su.selleria.borealisexpansion.client.render.RenderWitherSpawner;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class ClientProxy extends Proxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Each of these tile classes gets its own special renderer.
        ClientRegistry.bindTileEntitySpecialRenderer(TileBlockEntityEnergyFiller.class, new RenderEnergyFiller());
        ClientRegistry.bindTileEntitySpecialRenderer(TileBlockEntityWitherSpawner.class, new RenderWitherSpawner());
        ClientRegistry.bindTileEntitySpecialRenderer(TileBlockEntityDublicator.class, new RenderDublicator());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The player renderers exist from init on: the sword is drawn on the back of both skin models
        for (RenderPlayer render : Minecraft.func_71410_x().func_175598_ae().func_178636_j().values())
            render.func_177094_a(new LayerSword());
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
    }

    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        // The location is the registry name with the given variant; for example, id inventory
        // gives the item's registry name followed by #inventory. Meta is the damage value this
        // model serves, and the call has to happen before models are loaded.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }
}
