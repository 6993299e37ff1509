/*
 * Runs a three-stage washing line on the server. Items move from the input slots into a first
 * holding inventory, then into a second, and the final stage replaces each one with its washing
 * recipe output in the output slot. Every stage keeps its own progress count, source slot index,
 * cached item and recipe; recipeHandler loads these by stage number and writes them back through
 * setField. Each tick func_73660_a refills the water tank from the bucket slot and sizes it by
 * upgrade. It runs stages 1, 2 and 3 in that order only if the tank can pay for the stages that
 * are busy. Speed, efficiency and per-stage fine values scale both the time taken and the water
 * used.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;
import ru.nikitavov.starngelib.api.interfaces.ICapacityFluid;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.component.FluidComponent;
import ru.nikitavov.starngelib.core.component.UpgradeComponent;
import ru.nikitavov.starngelib.util.fluiduitl.CustomFluidTank;
import ru.nikitavov.starngelib.util.fluiduitl.FluidHandler;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockCapacityFluid;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockEfficiency;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockSpeed;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashing;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;
import su.selleria.borealisexpansion.util.Constants;

public class TileBlockEntityWashing extends TileWithUpgrade implements ITickable, ICapacityFluid {
    /**
     * Shared tuning values: ticks per stage before upgrades, water drained per finished stage, and
     * a time multiplier for each of the three stages.
     */
    public static int timeCreation;
    public static int consumptionFluid;
    public static double fineSpeed1, fineSpeed2, fineSpeed3;
    private final CustomItemStackHandler inventoryBucket = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryInput = new CustomItemStackHandler(4);
    private final CustomItemStackHandler inventoryLock1 = new CustomItemStackHandler(3);
    private final CustomItemStackHandler inventoryLock2 = new CustomItemStackHandler(2);
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(1);
    private final UpgradeItemStackHandler inventoryUpgrade = new UpgradeItemStackHandler("borealisexpansion",3, this);
    private final CustomFluidTank tank = new CustomFluidTank(Constants.DEFAULT_FLUID_AMOUNT,"water");
    private final UpgradeBlockCapacityFluid upgradeBlockCapacityFluid = new UpgradeBlockCapacityFluid();
    private final UpgradeBlockSpeed upgradeBlockSpeed = new UpgradeBlockSpeed();
    private final UpgradeBlockEfficiency efficiency = new UpgradeBlockEfficiency();
    private final FluidComponent fluid;
    /**
     * Per-stage state; an index of -1 with an empty item and a null recipe means the stage is
     * idle.
     */
    private int process1 = 0;
    private int process2, process3, index1 = -1, index2 = -1, index3 = -1;
    private ItemStack item1 = ItemStack.field_190927_a, item2 = ItemStack.field_190927_a, item3 = ItemStack.field_190927_a;
    private RecipeWashing activeRecipe1, activeRecipe2, activeRecipe3;
    /**
     * Water that the busy stages need, recomputed every tick; it is also saved and exposed through
     * getFluidsForOperation.
     */
    private int fluidsForOperation = 0;

    public TileBlockEntityWashing() {
        inventory.initInventory(new CustomItemStackHandler[]{inventoryBucket, inventoryInput, inventoryLock1, inventoryLock2, inventoryOutput, inventoryUpgrade});

        fluid = addComponent(new FluidComponent(this));
        fluid.initTanks(new CustomFluidTank[]{tank});
        fluid.setCanSaveToItem(true);

        upgrade.initUpgrades(new BaseUpgrade[]{upgradeBlockCapacityFluid, upgradeBlockSpeed, efficiency});
        upgrade.initInventory(inventoryUpgrade);
        upgrade.setCanSaveToItem(true);
        upgrade.update();
    }

    public TileBlockEntityWashing(World world, IBlockState iBlockState) {
        this();
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            FluidHandler.fillFromSlot(tank, inventoryBucket, 0);

            // Tank capacity follows the installed capacity upgrade on every tick.
            FluidHandler.changeTankCapacity(tank, upgradeBlockCapacityFluid.getCapacity());

            fluidsForOperation = calculateFluid();

            // Example: consumptionFluid 100 with two busy stages gives 200; efficiency 2 and speed
            // fine 1.5 give 200 / 2 * 1.5 = 150, which the tank must be able to supply before any
            // stage may advance.
            final int fluidPerCreate = (int) Math.rint(fluidsForOperation / efficiency.getUpgrade() * upgradeBlockSpeed.getFine());

            // When no stage is busy the cost is zero, so idle stages can still start; a short tank
            // pauses all three stages together.
            if (FluidHandler.canDrainTank(tank, fluidPerCreate) || fluidPerCreate == 0) {
                recipeHandler(1, false);
                recipeHandler(2, false);
                recipeHandler(3, true);
            }

            saveAndSync();
        }
    }

    public void recipeHandler(int number, boolean lastStage) {
        int process;
        int index;
        double fineSpeed;
        CustomItemStackHandler inventoryFrom;
        CustomItemStackHandler inventoryTo;
        RecipeWashing activeRecipe;
        ItemStack item;

        // Loads the chosen stage's state into locals, and changes are kept only where setField is
        // called. The early returns taken when the target is full drop any freshly found index,
        // item or recipe, so these are looked up again on the next tick.
        switch (number) {
            case 1:
                process = process1;
                index = index1;
                fineSpeed = fineSpeed1;
                inventoryFrom = inventoryInput;
                inventoryTo = inventoryLock1;
                activeRecipe = activeRecipe1;
                item = item1;
                break;
            case 2:
                process = process2;
                index = index2;
                fineSpeed = fineSpeed2;
                inventoryFrom = inventoryLock1;
                inventoryTo = inventoryLock2;
                activeRecipe = activeRecipe2;
                item = item2;
                break;
            case 3:
                process = process3;
                index = index3;
                fineSpeed =fineSpeed3;
                inventoryFrom = inventoryLock2;
                inventoryTo = inventoryOutput;
                activeRecipe = activeRecipe3;
                item = item3;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + number);
        }

        // Threshold example: timeCreation 200, speed upgrade 2, efficiency fine 1 and fineSpeed
        // 1.5 give 200 / 2 * 1.5 = 150 counted ticks.
        if (process >= (timeCreation / upgradeBlockSpeed.getUpgrade()) * (efficiency.getFine() * fineSpeed)) {
            final ItemStack outPutItem;

            // Only the final stage converts the item; stages 1 and 2 pass the same item along.
            if (lastStage) {
                if (activeRecipe == null) {
                    activeRecipe = RecipeWashingHandler.getRecipe(item);

                    if (activeRecipe == null) {
                        setField(0, -1, null, ItemStack.field_190927_a, number);
                        return;
                    }
                }

                outPutItem = activeRecipe.getOutput().func_77946_l();
            } else {
                outPutItem = item;
            }

            // The source slot loses one item and water is charged only when the real insert
            // succeeds; the stage is cleared either way.
            if (inventoryTo.insertItem(outPutItem, false)) {
                inventoryFrom.getStackInSlot(index).func_190918_g(1);
                FluidHandler.drainFluid(tank, (int) Math.rint(consumptionFluid / efficiency.getUpgrade() * upgradeBlockSpeed.getFine()));
            }

            setField(0, -1, null, ItemStack.field_190927_a, number);
        } else {
            // If no slot is chosen yet, the stage takes the first slot holding an item, or goes
            // idle if the source is empty.
            if (index < 0) {
                index = inventoryFrom.getFirstFindItemIndex();

                if (index < 0) {
                    setField(0, -1, null, ItemStack.field_190927_a, number);
                    return;
                }
            }

            // The remembered slot may have been emptied or may be out of range for this inventory;
            // the stage then drops its state and searches again on the next tick.
            if (inventoryFrom.getSlots() <= index || inventoryFrom.getStackInSlot(index).func_190926_b()) {
                setField(0, -1, null, ItemStack.field_190927_a, number);
                return;
            }

            // After a reload or a clear the cached item is empty, so it is fetched again from the
            // first filled slot at or after the current index.
            if (item.func_190926_b()) {
                index = inventoryFrom.getFirstFindItemIndex(index);
                item = inventoryFrom.getStackInSlot(index);

                if (item.func_190926_b()) {
                    setField(0, -1, null, ItemStack.field_190927_a, number);
                    return;
                }
            }

            // Stages 1 and 2 also require a recipe, so items that cannot be washed never leave the
            // input slots.
            if (activeRecipe == null) {
                activeRecipe = RecipeWashingHandler.getRecipe(item);
                if (activeRecipe  == null) {
                    setField(0, -1, null, ItemStack.field_190927_a, number);
                    return;
                }
            }

            // A trial insert with the flag true checks for room in the target; without room the
            // stage waits and does not count the tick.
            if (lastStage) {
                if (!inventoryTo.insertItem(activeRecipe.getOutput().func_77946_l(), true)) return;
            }
            else
                if (!inventoryTo.insertItem(item, true)) return;

            // Progress counts only ticks on which the stage had an item, a recipe and room ahead.
            if (index >= 0 && !item.func_190926_b()) {
                process++;
                setField(process, index, activeRecipe, item, number);
            }
        }
    }

    /**
     * Writes one stage's state back; the default branch rejects any stage number outside 1 to 3.
     */
    private void setField(int process, int index, RecipeWashing activeRecipe, ItemStack item, int number) {
        switch (number) {
            case 1:
                process1 = process;
                index1 = index;
                activeRecipe1 = activeRecipe;
                item1 = item;
                break;
            case 2:
                process2 = process;
                index2 = index;
                activeRecipe2 = activeRecipe;
                item2 = item;
                break;
            case 3:
                process3 = process;
                index3 = index;
                activeRecipe3 = activeRecipe;
                item3 = item;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + number);
        }
    }


    /**
     * Counts the stages holding a recipe, each costing consumptionFluid. Recipes are not saved, so
     * right after loading this returns 0 until the stages look their recipes up again.
     */
    private int calculateFluid() {
        int result = 0;

        if (activeRecipe1 != null)
            result += consumptionFluid;

        if (activeRecipe2 != null)
            result += consumptionFluid;

        if (activeRecipe3 != null)
            result += consumptionFluid;

        return result;
    }

    public String getInventoryName() {
        return "container.washing.name";
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        compound.func_74768_a("process1", process1);
        compound.func_74768_a("process2", process2);
        compound.func_74768_a("process3", process3);
        compound.func_74768_a("index1", index1);
        compound.func_74768_a("index2", index2);
        compound.func_74768_a("index3", index3);
        // The saved key differs from the field name; changing it would stop data saved under this
        // key from restoring the value.
        compound.func_74768_a("fluidsForSurgery", fluidsForOperation);

        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        process1 = compound.func_74762_e("process1");
        process2 = compound.func_74762_e("process2");
        process3 = compound.func_74762_e("process3");
        index1 = compound.func_74762_e("index1");
        index2 = compound.func_74762_e("index2");
        index3 = compound.func_74762_e("index3");
        fluidsForOperation = compound.func_74762_e("fluidsForSurgery");

        // Item caches are rebuilt from the saved slot indexes; recipes stay null and recipeHandler
        // finds them again.
        if (index1 >= 0)
            item1 = inventoryInput.getStackInSlot(index1);

        if (index2 >= 0)
            item2 = inventoryLock1.getStackInSlot(index2);

        if (index3 >= 0)
            item3 = inventoryLock2.getStackInSlot(index3);

        super.func_145839_a(compound);
    }

    @Override
    public UpgradeComponent getUpgrade() {
        return upgrade;
    }

    public FluidComponent getFluid() {
        return fluid;
    }

    public CustomFluidTank getTank() {
        return tank;
    }

    public int getProcess1() {
        return process1;
    }

    public int getProcess2() {
        return process2;
    }

    public int getProcess3() {
        return process3;
    }

    public UpgradeBlockCapacityFluid getCapacityFluid() {
        return upgradeBlockCapacityFluid;
    }

    public UpgradeBlockSpeed getSpeed() {
        return upgradeBlockSpeed;
    }

    public UpgradeBlockEfficiency getEfficiency() {
        return efficiency;
    }

    public int getFluidsForOperation() {
        return fluidsForOperation;
    }

    /**
     * Slot index each stage is working from, or -1 when that stage is idle.
     */
    public int getIndex1() {
        return index1;
    }

    public int getIndex2() {
        return index2;
    }

    public int getIndex3() {
        return index3;
    }

}
