/*
 * Declares the machine block named "particlecollector", which opens GUI id 4 and makes a
 * TileBlockEntityParticleCollector.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;

public class BlockParticleCollector extends BaseBlockMachine<TileBlockEntityParticleCollector> {

    public BlockParticleCollector() {
        super("particlecollector");
        guiId = 4;

        setTileProvider(TileBlockEntityParticleCollector::new);
    }
}
