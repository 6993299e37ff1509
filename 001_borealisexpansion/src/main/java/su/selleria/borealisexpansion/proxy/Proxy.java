/*
 * Declares the hooks each concrete proxy must supply: one per Forge lifecycle stage (pre-init,
 * init and post-init, which Forge fires in that order) and one for item renderer registration.
 */
package su.selleria.borealisexpansion.proxy;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public abstract class Proxy {

    public abstract void preInit(FMLPreInitializationEvent event);

    public abstract void init(FMLInitializationEvent event);

    public abstract void postInit(FMLPostInitializationEvent event);

    public abstract void registerItemRenderer(Item item, int meta, String id);
}
