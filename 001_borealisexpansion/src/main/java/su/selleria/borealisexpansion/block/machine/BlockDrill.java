/*
 * Declares the machine block named "drill", which opens GUI id 2 and makes a TileBlockEntityDrill.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;

public class BlockDrill extends BaseBlockMachine<TileBlockEntityDrill> {

    public BlockDrill() {
        super("drill");
        guiId = 2;

        setTileProvider(TileBlockEntityDrill::new);
    }
}
