/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.registry.GameRegistry): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {

    private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();
    /** The tile entity ids registered, in order (for the launcher's report). */
    public static final List<ResourceLocation> TILE_ENTITIES = new ArrayList<>();

    /** The class is registered under the key; its @CapabilityInject fields are filled, as FML does for a loaded mod. */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
        TILE_ENTITIES.add(key);
        CapabilityManager.INSTANCE.injectCapabilities(tileEntityClass);
    }

    /**
     * The weight is ignored: generators run in registration order, while Forge sorts them by
     * weight.
     */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) { WORLD_GENERATORS.add(generator); }

    /** Called when a chunk of the world has been generated: every registered generator decorates it. */
    public static void generateWorld(int chunkX, int chunkZ, World world) {
        long seed = world.field_73012_v.nextLong();
        for (IWorldGenerator generator : WORLD_GENERATORS) generator.generate(new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L)), chunkX, chunkZ, world, null, null);
    }
}
