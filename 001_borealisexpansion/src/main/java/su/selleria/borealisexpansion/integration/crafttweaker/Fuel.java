/*
 * Lets scripts register items as fuel of two kinds and unregister them, with each call converting
 * the stack and queuing an Add or Remove action on CTHandler's late lists. When applied, Add wraps
 * the item and its two energy figures in a BaseFuel and hands it to the FuelType chosen from
 * FuelTypes. Remove walks every type that FuelHandler reports and asks each one to drop the item.
 * The validate and describeInvalid overrides only delegate to BaseAction.
 */
package su.selleria.borealisexpansion.integration.crafttweaker;

import com.blamejared.mtlib.helpers.InputHelper;
import com.blamejared.mtlib.utils.BaseAction;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;
import ru.nikitavov.starngelib.core.energy.FuelHandler;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

import su.selleria.borealisexpansion.core.energy.fuel.FuelTypes;

/**
 * mods.borealisexpansion.fuel.removeFuel(IItemStack);
 * mods.borealisexpansion.fuel.addDarkFuel(IItemStack, amountEnergyGenerated, generatedPerTick);
 * mods.borealisexpansion.fuel.addDiarkFuel(IItemStack, amountEnergyGenerated, generatedPerTick);
 */
@ZenClass("mods.borealisexpansion.fuel")
@ModOnly("borealisexpansion")
@ZenRegister
public class Fuel {
    public static final String NAME = "fuel";

    @ZenMethod
    public static void addDarkFuel(IItemStack itemStack, int amountEnergyGenerated, int generatedPerTick) {
        // Follows the same path as addDiarkFuel. Only the FuelTypes constant differs, and it
        // decides which FuelType receives the fuel in apply().
        CTHandler.LATE_ADDITIONS.add(new Fuel.Add(InputHelper.toStack(itemStack), amountEnergyGenerated,generatedPerTick, FuelTypes.DARK));
    }

    @ZenMethod
    public static void addDiarkFuel(IItemStack itemStack,int amountEnergyGenerated,int generatedPerTick) {
        CTHandler.LATE_ADDITIONS.add(new Fuel.Add(InputHelper.toStack(itemStack), amountEnergyGenerated, generatedPerTick, FuelTypes.DIARK));
    }


    @ZenMethod
    public static void removeFuel(IItemStack itemStack) {
        // No fuel type is named, so the removal reaches every registered fuel type.
        CTHandler.LATE_REMOVALS.add(new Fuel.Remove(InputHelper.toStack(itemStack)));
    }

    protected static class Add extends BaseAction {
        private final ItemStack itemStack;
        private final int amountEnergyGenerated;
        private final int generatedPerTick;
        private final FuelType type;

        protected Add(ItemStack itemStack, int amountEnergyGenerated, int generatedPerTick, FuelType type) {
            super(NAME);
            this.itemStack = itemStack;
            this.amountEnergyGenerated = amountEnergyGenerated;
            this.generatedPerTick = generatedPerTick;
            this.type = type;
        }

        public void apply() {
            // A new BaseFuel is built at apply time from the captured stack, its total energy and
            // its per-tick rate.
            type.addFuel(new BaseFuel(itemStack, amountEnergyGenerated, generatedPerTick));
        }

        @Override
        public boolean validate() {
            return super.validate();
        }

        @Override
        public String describeInvalid() {
            return super.describeInvalid();
        }
    }

    protected static class Remove extends BaseAction {
        private final ItemStack item;

        protected Remove(ItemStack item) {
            super(NAME);
            this.item = item;
        }

        public void apply() {
            // Because every type is iterated, an item registered under both DARK and DIARK is
            // removed from each, and types that lack the item are still asked.
            for (FuelType type : FuelHandler.getFuels()) {
                type.removeFuel(item);
            }
        }

        @Override
        public boolean validate() {
            return super.validate();
        }

        @Override
        public String describeInvalid() {
            return super.describeInvalid();
        }
    }
}
