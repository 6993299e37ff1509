/*
 * Declares the machine block named "witherspawner", which opens GUI id 9 and makes a
 * TileBlockEntityWitherSpawner.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class BlockWitherSpawner extends BaseBlockMachine<TileBlockEntityWitherSpawner> {

    public BlockWitherSpawner() {
        super("witherspawner");
        guiId = 9;

        setTileProvider(TileBlockEntityWitherSpawner::new);
    }
}
