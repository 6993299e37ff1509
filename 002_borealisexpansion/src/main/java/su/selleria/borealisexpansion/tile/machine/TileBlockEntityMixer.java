/*
 * Runs a two-input mixing machine on the server tick: the fuel slot tops up stored energy, then
 * recipeHandler matches the two input slots against a mixer recipe in either order and advances a
 * tick counter. isEnoughCounts records in inputsSwapped which slot holds which recipe input, and
 * that flag decides which slot each count is taken from when the batch finishes. The energy cost
 * is checked every tick but drained once, at completion, together with consuming the inputs and
 * filling the output. getCapability exposes each single-slot handler on a side chosen relative to
 * the block's facing.
 */
package su.selleria.borealisexpansion.tile.machine;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import su.selleria.borealisexpansion.block.machine.BlockMixer;
import su.selleria.borealisexpansion.core.upgrade.CapacityEnergy;
import su.selleria.borealisexpansion.core.upgrade.Efficiency;
import su.selleria.borealisexpansion.core.upgrade.Speed;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixer;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class TileBlockEntityMixer extends BaseTileMachineEnergy {

    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryInput1 = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryInput2 = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(1);
    private final UpgradeCustomItemStackHandler inventoryUpgrade = new UpgradeCustomItemStackHandler(3, upgrade);
    private final CapacityEnergy capacityEnergy = new CapacityEnergy();
    private final Speed speed = new Speed();
    private final Efficiency efficiency = new Efficiency();
    /**
     * Ticks spent on the current batch; it is compared with timeCreation and zeroed when a batch
     * finishes or is dropped.
     */
    private int processCreation = 0;
    /**
     * Tick length and energy cost of the active recipe, fixed when it starts from the speed and
     * efficiency factors.
     */
    private int timeCreation = 0;
    private int powerCreation = 0;
    private RecipeMixer activeRecipe;
    /**
     * True when recipe input 1 sits in slot 2 and input 2 in slot 1.
     */
    private boolean inputsSwapped;

    public TileBlockEntityMixer() {
        super();
        energyComponent.setCanSaveToItem(true);
        upgrade.initUpgrades(capacityEnergy, speed, efficiency);
        upgrade.initInventory(inventoryUpgrade);
        upgrade.setCanSaveToItem(true);
        // The handlers are combined in this order, so slot 0 is fuel, 1 and 2 are the inputs and 3
        // is the output; the update and recipe code read them by these indexes.
        inventory.initInventory(inventoryFuel, inventoryInput1, inventoryInput2, inventoryOutput, inventoryUpgrade);
    }

    public TileBlockEntityMixer(World world, IBlockState state) {
        this();
    }

    @Override
    public String getInventoryName() {
        return "container.mixer.name";
    }

    /**
     * Capacity follows the energy upgrade before fuel is burned, so fuel is taken against the
     * current limit; then the recipe advances and the state is saved and synced.
     */
    public void func_73660_a() {
        if (!func_145831_w().field_72995_K) {
            energyComponent.setMaxCapacity(capacityEnergy.getCapacity());
            energyComponent.fuelHandler(inventory.getInventory().getStackInSlot(0));
            recipeHandler();
            saveAndSync();
        }
    }

    private void recipeHandler() {
        CombinedInvWrapper inventory = this.inventory.getInventory();
        ItemStack in1 = inventory.getStackInSlot(1);
        ItemStack in2 = inventory.getStackInSlot(2);
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        // An empty input or no stored energy drops the recipe and zeroes every counter, so
        // progress is lost rather than paused.
        if (!in1.func_190926_b() && !in2.func_190926_b() && energyComponent.hasEnergy()) {
            // A recipe is looked up only while none is active; once chosen, its time and power
            // stay fixed until it finishes or is dropped.
            if (activeRecipe == null) {
                RecipeMixer recipe = RecipeMixerHandler.getRecipe(in1, in2);
                if (recipe != null) {
                    if (isEnoughCounts(in1, recipe.getInput1(), in2, recipe.getInput2())) {
                        field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockMixer.ACTIVE, true));
                        activeRecipe = recipe;
                        // For example, a recipe time of 200 with a speed factor of 2 and an
                        // efficiency fine of 1.5 gives 200 / 2 * 1.5 = 150 ticks.
                        timeCreation = (int) Math.rint(recipe.getTime() / speed.getUpgrade() * efficiency.getFine());
                        // Power uses the factors the other way round: divided by the efficiency
                        // factor and scaled by the speed fine.
                        powerCreation = (int) Math.rint(recipe.getPower() / efficiency.getUpgrade() * speed.getFine());
                    } else {
                        activeRecipe = null;
                    }
                }
            }
        } else {
            activeRecipe = null;
            timeCreation = 0;
            powerCreation = 0;
            processCreation = 0;
        }

        // Work goes on only while the output slot can take the recipe result; otherwise the block
        // is shown inactive.
        if (activeRecipe != null && processCreation >= 0 && RecipeHelper.canMergeItemStack(activeRecipe.getOutput(), inventory.getStackInSlot(3))
        ) {
            if (energyComponent.hasDrainEnergy(powerCreation)) {
                // Counts are checked again on every tick, because inputs can be taken out
                // mid-batch; the check also refreshes inputsSwapped before anything is consumed.
                if (!isEnoughCounts(in1, activeRecipe.getInput1(), in2, activeRecipe.getInput2())) {
                    activeRecipe = null;
                    processCreation = 0;
                    return;
                }
                processCreation++;
                if (processCreation >= timeCreation) {
                    // Each recipe input's count is taken from the slot that matched it.
                    if (inputsSwapped) {
                        inventory.getStackInSlot(2).func_190918_g(activeRecipe.getInput1().func_190916_E());
                        inventory.getStackInSlot(1).func_190918_g(activeRecipe.getInput2().func_190916_E());
                    } else {
                        inventory.getStackInSlot(1).func_190918_g(activeRecipe.getInput1().func_190916_E());
                        inventory.getStackInSlot(2).func_190918_g(activeRecipe.getInput2().func_190916_E());
                    }
                    // An empty output slot gets a fresh copy of the result, which setStackInSlot
                    // then stores; a filled slot is grown in place by the result count.
                    ItemStack stack = inventory.getStackInSlot(3);
                    if (RecipeHelper.canMergeItemStack(activeRecipe.getOutput(), stack)) {
                        //CHECK STACK

                        if (stack.func_190926_b()) {
                            //IF NO OUTPUT - SET OUTPUT
                            stack = activeRecipe.getOutput().func_77946_l();
                        } else {
                            //INCREASE COUNT
                            stack.func_190917_f(activeRecipe.getOutput().func_190916_E());
                        }
                    }
                    energyComponent.drainEnergy(powerCreation);
                    inventory.setStackInSlot(3, stack);
                    activeRecipe = null;
                    processCreation = 0;
                }
            }
        } else {
            // Reached with no active recipe or a blocked output; the inactive state is written on
            // each such tick.
            field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockMixer.ACTIVE, false));
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Only the two tick counters are stored; the recipe is looked up again from the input
        // stacks.
        activeRecipe = RecipeMixerHandler.getRecipe(inventoryInput1.getStackInSlot(0), inventoryInput2.getStackInSlot(0));
        if (compound.func_74764_b("maxCreation")) {
            // The maxCreation key holds timeCreation.
            timeCreation = compound.func_74762_e("maxCreation");
        }

        if (compound.func_74764_b("processCreation")) {
            processCreation = compound.func_74762_e("processCreation");
        }
        super.func_145839_a(compound);
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        compound.func_74768_a("maxCreation", timeCreation);
        compound.func_74768_a("processCreation", processCreation);
        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        if (capability == ITEM_HANDLER_CAPABILITY) return true;
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == ITEM_HANDLER_CAPABILITY) {
            // The side one rotation from the front gives input 1, the back or top gives fuel, the
            // side rotated the other way gives input 2, and the front or bottom gives output; any
            // other facing, null included, falls through to the superclass.
            EnumFacing blockFacing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMixer.FACING);
            if (blockFacing.func_176746_e() == facing) return (T) inventoryInput1;
            if (blockFacing.func_176734_d() == facing || EnumFacing.UP == facing) return (T) inventoryFuel;
            if (blockFacing.func_176735_f() == facing) return (T) inventoryInput2;
            if (blockFacing == facing || EnumFacing.DOWN == facing) return (T) inventoryOutput;
        }
        return super.getCapability(capability, facing);
    }

    /**
     * Accepts either pairing: the first item against recipe input 1 and the second against input
     * 2, or the other way round, each with at least the required count. inputsSwapped is set false
     * when the first item meets input 1, true when only the second does, and is left unchanged
     * when neither does. For example, with input 1 as 2 of A and input 2 as 1 of B, slots holding
     * 3 B and 2 A give rightOk and leftPairOk, so the result is true and inputsSwapped is true.
     */
    public boolean isEnoughCounts(ItemStack firstItem, ItemStack firstRequired, ItemStack secondItem, ItemStack secondRequired) {
        boolean
                leftOk = ItemStack.func_179545_c(firstItem, firstRequired) && firstItem.func_190916_E() >= firstRequired.func_190916_E(),
                rightOk = ItemStack.func_179545_c(secondItem, firstRequired) && secondItem.func_190916_E() >= firstRequired.func_190916_E(),
                rightPairOk = ItemStack.func_179545_c(secondItem, secondRequired) && secondItem.func_190916_E() >= secondRequired.func_190916_E(),
                leftPairOk = ItemStack.func_179545_c(firstItem, secondRequired) && firstItem.func_190916_E() >= secondRequired.func_190916_E();
        if (leftOk) {
            inputsSwapped = false;
        } else if (rightOk) {
            inputsSwapped = true;
        }

        return (leftOk && rightPairOk) || (rightOk && leftPairOk);
    }

    /**
     * The getters widen the int counters to double.
     */
    public double getProcessCreation() {
        return processCreation;
    }

    public double getTimeCreation() {
        return timeCreation;
    }

    public double getPowerCreation() {
        return powerCreation;
    }

    public RecipeMixer getActiveRecipe() {
        return activeRecipe;
    }

    public CapacityEnergy getCapacityEnergy() {
        return capacityEnergy;
    }
}
