/*
 * Runs a server-side duplicating machine that each tick refreshes energy capacity from the
 * capacity upgrade, burns fuel, advances the current recipe, then saves and syncs. A recipe starts
 * only when the input is the same item as the recipe output, the input holds enough of it, and all
 * three output slots can take the output. The recipe, its duration and its power cost then stay in
 * fields until reset() clears them. A finished job consumes input, fills the first output slot,
 * rolls for the other two, drains power once and resets, which also turns the block's ACTIVE
 * property off.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.core.component.EnergyComponent;
import su.selleria.borealisexpansion.core.energy.EnergyContainer;
import su.selleria.borealisexpansion.core.upgrade.CapacityEnergy;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicator;
import su.selleria.borealisexpansion.recipe.dublicator.RecipeDublicatorHandler;
import su.selleria.borealisexpansion.util.enums.EnergyTypes;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class TileBlockEntityDublicator extends BaseTileUpgradable implements ITickable {

    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryInput = new CustomItemStackHandler(1);
    /**
     * Three output slots; a recipe only starts when every one of them can accept the recipe
     * output.
     */
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(3);
    private final UpgradeCustomItemStackHandler inventoryUpgrade = new UpgradeCustomItemStackHandler(3, upgrade);
    /**
     * Upgrade registered with the upgrade component in the constructor; its capacity is copied
     * into the energy component on every tick.
     */
    private final CapacityEnergy capacityEnergy = new CapacityEnergy(false, 1000, 1000);

    /**
     * Client-side animation values, only touched through the accessors and not written to NBT.
     */
    private float rotateAngleItem = 0.0f;
    private float heightItem = 0.0f;

    /**
     * Ticks counted so far, the duration and the per-job energy cost of the current recipe; all
     * three are zero whenever no recipe is active.
     */
    private int processCreation = 0;
    private int maxCreation = 0;
    private int powerCreation = 0;

    private RecipeDublicator activeRecipe;
    /**
     * Copy of the input stack last sent to or received from the client, used for display only and
     * not by the processing logic.
     */
    private ItemStack renderItem = ItemStack.field_190927_a;

    private final EnergyComponent energyComponent = addComponent(new EnergyComponent(this, new EnergyContainer(EnergyTypes.DIARK, 1000)));

    public TileBlockEntityDublicator() {
        energyComponent.setCanSaveToItem(true);
        upgrade.initUpgrades(capacityEnergy);
        upgrade.initInventory(inventoryUpgrade);
        upgrade.setCanSaveToItem(true);
        inventory.initInventory(inventoryFuel, inventoryInput, inventoryOutput, inventoryUpgrade);
    }

    public TileBlockEntityDublicator(World world, IBlockState state) {
        this();
    }

    @Override
    public String getInventoryName() {
        return "container.dublicator.name";
    }

    public void func_73660_a() {
        // Only the server side processes; setting the capacity first means the fuel handler sees
        // the current upgraded capacity, and sync runs every tick.
        if (field_145850_b.field_72995_K) {
            return;
        }
        energyComponent.setMaxCapacity(capacityEnergy.getCapacity());
        energyComponent.fuelHandler(inventoryFuel.getStackInSlot(0));

        recipeHandler();

        saveAndSync();
    }

    private void recipeHandler() {
        ItemStack inputStack = inventoryInput.getStackInSlot(0);
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        // An empty input or an empty energy store cancels any running job and clears its progress.
        if (inputStack.func_190926_b() || !energyComponent.hasEnergy()) {
            reset();
            return;
        }

        // A recipe is looked up once per job; later ticks reuse activeRecipe until reset() clears
        // it.
        if (activeRecipe == null) {
            RecipeDublicator recipe = RecipeDublicatorHandler.getRecipe(inputStack);
            if (recipe == null) {
                reset();
                return;
            }
            ItemStack outputStackRecipe = recipe.getOutput();
            // All three output slots must accept the output even though the second and third only
            // get it on a lucky roll; the input must be the same item as the output and hold at
            // least the output count, e.g. an output of 2 needs 2 or more in the input.
            if (!RecipeHelper.canMergeItemStack(outputStackRecipe, inventoryOutput.getStackInSlot(0)) ||
                    !RecipeHelper.canMergeItemStack(outputStackRecipe, inventoryOutput.getStackInSlot(1)) ||
                    !RecipeHelper.canMergeItemStack(outputStackRecipe, inventoryOutput.getStackInSlot(2)) ||
                    !ItemStack.func_179545_c(inputStack, outputStackRecipe) ||
                    !RecipeHelper.hasCount(inputStack, outputStackRecipe.func_190916_E())) {
                reset();
                return;
            }
            // The block is marked active only after every check passed, so a rejected recipe never
            // toggles the block state.
            setActiveState(state, true);
            activeRecipe = recipe;
            maxCreation = recipe.getTime();
            powerCreation = recipe.getPower();
        }

        if (activeRecipe == null && state.func_177229_b(IPropertyActive.ACTIVE)) {
            field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(IPropertyActive.ACTIVE, false));
            reset();
            return;
        }

        // The full job cost must be available on every tick, although it is drained only once at
        // the end.
        if (!energyComponent.hasDrainEnergy(powerCreation)) {
            reset();
            return;
        }

        // Re-checks the input against the stored recipe, so swapping or draining the input mid-job
        // restarts from zero.
        if (!ItemStack.func_179545_c(inputStack, activeRecipe.getInput()) || !RecipeHelper.hasCount(inputStack, activeRecipe.getInput().func_190916_E())) {
            reset();
            return;
        }

        // One step per tick: with a time of 3, ticks raise the counter to 1, 2 and 3 and the
        // fourth tick completes the job.
        if (processCreation < maxCreation) {
            processCreation++;
            return;
        }

        // Shrinks the live input stack in place rather than going through the handler.
        inventoryInput.getStackInSlot(0).func_190918_g(activeRecipe.getInput().func_190916_E());
        ItemStack outputStack = activeRecipe.getOutput();

        if (RecipeHelper.canMergeItemStack(outputStack, inventoryOutput.getStackInSlot(0))) {
            inventoryOutput.setStackInSlot(0, RecipeHelper.mergeItemStack(outputStack, inventoryOutput.getStackInSlot(0)));
        }

        if (RecipeHelper.canMergeItemStack(outputStack, inventoryOutput.getStackInSlot(1))) {
            // nextInt(100) yields 0 to 99, so a chance of 50 lets the rolls 0 to 50 through, 51 of
            // 100.
            if (field_145850_b.field_73012_v.nextInt(100) <= activeRecipe.getChanceSecondDrop()) {
                inventoryOutput.setStackInSlot(1, RecipeHelper.mergeItemStack(outputStack, inventoryOutput.getStackInSlot(1)));
            }
        }

        if (RecipeHelper.canMergeItemStack(outputStack, inventoryOutput.getStackInSlot(2))) {
            if (field_145850_b.field_73012_v.nextInt(100) <= activeRecipe.getChanceThirdDrop()) {
                inventoryOutput.setStackInSlot(2, RecipeHelper.mergeItemStack(outputStack, inventoryOutput.getStackInSlot(2)));
            }
        }

        // Energy is drained once per finished job; reset() then clears the job and switches ACTIVE
        // off, so the next tick starts a fresh lookup.
        energyComponent.drainEnergy(powerCreation);
        reset();
    }

    private void reset() {
        activeRecipe = null;
        maxCreation = 0;
        powerCreation = 0;
        processCreation = 0;
        setActiveState(field_145850_b.func_180495_p(field_174879_c), false);
    }

    private void setActiveState(IBlockState state, boolean active) {
        // Writes the block state only when ACTIVE differs from the wanted value, avoiding a block
        // update on every tick.
        if (active == !state.func_177229_b(IPropertyActive.ACTIVE)) {
            field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(IPropertyActive.ACTIVE, active));
        }
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        // Progress is saved on every write; the input stack is added as renderItem only for client
        // sync and cached in the field at the same time.
        compound.func_74780_a("maxCreation", maxCreation);
        compound.func_74780_a("processCreation", processCreation);
        ItemStack renderItem = inventoryInput.getStackInSlot(0);

        if (sendingToClient) {
            if (!renderItem.func_190926_b()) {
                compound.func_74782_a("renderItem", renderItem.serializeNBT());
                this.renderItem = renderItem;
            } else {
                // An empty input still sends an explicit empty stack so the client replaces its
                // previous render item.
                compound.func_74782_a("renderItem", ItemStack.field_190927_a.serializeNBT());
                this.renderItem = ItemStack.field_190927_a;
            }
        }
        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Each key is applied only if present, so a compound without it keeps the current value.
        if (compound.func_74764_b("maxCreation")) {
            this.maxCreation = compound.func_74762_e("maxCreation");
        }

        if (compound.func_74764_b("processCreation")) {
            this.processCreation = compound.func_74762_e("processCreation");
        }

        if (compound.func_74764_b("renderItem")) {
            this.renderItem = new ItemStack(compound.func_74775_l("renderItem"));
        }
        super.func_145839_a(compound);
    }

    public float getRotateAngleItem() {
        return rotateAngleItem;
    }

    public void setRotateAngleItem(float rotateAngleItem) {
        this.rotateAngleItem = rotateAngleItem;
    }

    public float getHeightItem() {
        return heightItem;
    }

    public void setHeightItem(float heightItem) {
        this.heightItem = heightItem;
    }

    public double getProcessCreation() {
        return processCreation;
    }

    public double getMaxCreation() { return maxCreation; }

    public double getPowerCreation() { return powerCreation; }

    public RecipeDublicator getActiveRecipe() {
        return activeRecipe;
    }

    public EnergyComponent getEnergyComponent() {
        return energyComponent;
    }

    public ItemStack getRenderItem() {
        return renderItem;
    }

}
