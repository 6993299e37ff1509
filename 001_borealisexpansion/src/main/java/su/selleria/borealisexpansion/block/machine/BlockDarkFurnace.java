/*
 * Declares the machine block named "darkfurnace", which opens GUI id 5 and makes a
 * TileBlockEntityDarkFurnace.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;

public class BlockDarkFurnace extends BaseBlockMachine<TileBlockEntityDarkFurnace> {

    public BlockDarkFurnace() {
        super("darkfurnace");
        guiId = 5;

        setTileProvider(TileBlockEntityDarkFurnace::new);
    }
}
