/*
 * Server side of the proxy: every hook is empty, so shared code can call them without checking the
 * side.
 */
package su.selleria.borealisexpansion.proxy;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The dedicated server has no renderers or models
 */
public class ServerProxy extends Proxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
    }

    @Override
    public void init(FMLInitializationEvent event) {
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * Ignored here, so registration code may call it for every item on both sides.
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
    }
}
