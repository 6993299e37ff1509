/*
 * Declares the machine block named "energyfiller", which opens GUI id 8 and makes a
 * TileBlockEntityEnergyFiller.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;

public class BlockEnergyFiller extends BaseBlockMachine<TileBlockEntityEnergyFiller> {

    public BlockEnergyFiller() {
        super("energyfiller");
        guiId = 8;

        setTileProvider(TileBlockEntityEnergyFiller::new);
    }
}
