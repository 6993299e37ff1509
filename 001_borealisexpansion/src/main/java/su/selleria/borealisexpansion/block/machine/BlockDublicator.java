/*
 * Declares the machine block named "dublicator", which opens GUI id 6 and makes a
 * TileBlockEntityDublicator.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;

public class BlockDublicator extends BaseBlockMachine<TileBlockEntityDublicator> {

    public BlockDublicator() {
        super("dublicator");
        guiId = 6;

        setTileProvider(TileBlockEntityDublicator::new);
    }
}
