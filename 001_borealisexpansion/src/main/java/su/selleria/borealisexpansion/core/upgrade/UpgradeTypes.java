/*
 * Registers the eight upgrade types under string keys, each with a distinct meta from 0 to 7, and
 * then caches the name-to-type map for this mod. The upgrade classes look up their type in
 * UPGRADE_TYPE from their constructors, so init must run before any of them is created.
 * getTypeByMeta searches the same map.
 */
package su.selleria.borealisexpansion.core.upgrade;

import java.util.Map;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.registry.IRegistrar;
import ru.nikitavov.starngelib.core.upgrade.UpgradeTypeHandler;

public class UpgradeTypes {

    /**
     * Stays null until init has run. Every upgrade constructor calls get on it, so calling them
     * earlier throws NullPointerException.
     */
    public static Map<String, UpgradeType> UPGRADE_TYPE;

    public static void init(IRegistrar registrar) {

        // The blank type takes meta 0 and has an empty tip key; the other seven each pair a name
        // with a ".tip" key.
        UpgradeTypeHandler.register("blank", new UpgradeType(registrar.getModId(), "item.upgrade.blank", 0, ""));
        UpgradeTypeHandler.register("speed", new UpgradeType(registrar.getModId(), "item.upgrade.speed", 1, "item.upgrade.speed.tip"));
        UpgradeTypeHandler.register("efficiency", new UpgradeType(registrar.getModId(), "item.upgrade.efficiency", 2, "item.upgrade.efficiency.tip"));
        UpgradeTypeHandler.register("accuracy", new UpgradeType(registrar.getModId(), "item.upgrade.accuracy", 3, "item.upgrade.accuracy.tip"));
        UpgradeTypeHandler.register("capacityEnergy", new UpgradeType(registrar.getModId(), "item.upgrade.capacity_energy", 4, "item.upgrade.capacity_energy.tip"));
        UpgradeTypeHandler.register("capacityFluid", new UpgradeType(registrar.getModId(), "item.upgrade.capacity_fluid", 5, "item.upgrade.capacity_fluid.tip"));
        UpgradeTypeHandler.register("grindstone", new UpgradeType(registrar.getModId(), "item.upgrade.grindstone", 6, "item.upgrade.grindstone.tip"));
        UpgradeTypeHandler.register("star", new UpgradeType(registrar.getModId(), "item.upgrade.star", 7, "item.upgrade.star.tip"));

        // The map is fetched after all the registrations above, so it holds all eight entries; a
        // type registered after this line would be missing from it.
        UPGRADE_TYPE = UpgradeTypeHandler.getTypesNameMapByModId(registrar.getModId());

    }


    public static UpgradeType getTypeByMeta(int meta) {

        // This is a linear scan over the map values. The metas 0 to 7 are all distinct, so at most
        // one type can match.
        for(UpgradeType type : UPGRADE_TYPE.values()) {
            if(type.getMeta() == meta) {

                return type;
            }
        }

        // An unknown meta, such as 8 or -1, ends in this exception rather than a null return.
        throw new IllegalArgumentException("no fined");
    }
}
