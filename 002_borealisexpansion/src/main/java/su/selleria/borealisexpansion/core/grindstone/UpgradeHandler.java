/*
 * Fills UPGRADES from the grindstone tile's item table; UPGRADES stays null until init runs.
 */
package su.selleria.borealisexpansion.core.grindstone;

import java.util.ArrayList;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;

public class UpgradeHandler {

    public static Upgrade[] UPGRADES;
    private static int id = 0;

    public static void init(){
        ArrayList<Upgrade> upgrades = new ArrayList<>();

        // id is static and advances on each add, so a second init call reads the next item.
        upgrades.add(new Upgrade("category.grindstone.tip4", TileBlockEntityGrindstone.items[id++], 5, 5));
        UPGRADES = upgrades.toArray(new Upgrade[0]);
    }

}
