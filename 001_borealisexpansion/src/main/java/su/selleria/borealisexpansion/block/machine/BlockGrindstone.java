/*
 * Declares the machine block named "grindstone", which opens GUI id 3 and makes a
 * TileBlockEntityGrindstone.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;

public class BlockGrindstone extends BaseBlockMachine<TileBlockEntityGrindstone> {

    public BlockGrindstone() {
        super("grindstone");
        guiId = 3;

        setTileProvider(TileBlockEntityGrindstone::new);
    }
}
