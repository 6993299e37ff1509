/*
 * Declares the machine block named "mixer", which opens GUI id 0 and makes a TileBlockEntityMixer.
 */
package su.selleria.borealisexpansion.block.machine;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;

public class BlockMixer extends BaseBlockMachine<TileBlockEntityMixer> {

    public BlockMixer() {
        super("mixer");
        guiId = 0;

        setTileProvider(TileBlockEntityMixer::new);
    }
}
