/*
 * Links each upgrade class to its type key, using the same strings that UpgradeTypes.init
 * registers.
 */
package su.selleria.borealisexpansion.core.upgrade;

import ru.nikitavov.starngelib.core.upgrade.UpgradeHandler;

public class Upgrades {

    public static void init() {

        // Seven classes are registered here. The blank type has no class.
        UpgradeHandler.register(UpgradeBlockCapacityFluid.class, "capacityFluid");
        UpgradeHandler.register(UpgradeBlockCapacityEnergy.class, "capacityEnergy");
        UpgradeHandler.register(UpgradeBlockEfficiency.class, "efficiency");
        UpgradeHandler.register(UpgradeBlockSpeed.class, "speed");
        UpgradeHandler.register(UpgradeBlockAccuracy.class, "accuracy");
        UpgradeHandler.register(UpgradeBlockGrindstone.class, "grindstone");
        UpgradeHandler.register(UpgradeBlockStar.class, "star");
    }
}
