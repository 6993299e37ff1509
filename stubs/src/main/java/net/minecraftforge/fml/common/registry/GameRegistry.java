/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.registry.GameRegistry): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class GameRegistry {

    /** The class is registered under the key; its @CapabilityInject fields are filled, as FML does for a loaded mod. */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
        CapabilityManager.INSTANCE.injectCapabilities(tileEntityClass);
    }
}
