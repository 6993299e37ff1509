/*
 * Runs a three-stage washing line: on each tick that passes the side check it refills the water
 * tank from the bucket slot, resizes the tank to the capacity upgrade and, if the tank can supply
 * the water needed, advances stages one, two and three in that order. Stage one moves an item from
 * the input slots into inventoryLock1, stage two from inventoryLock1 into inventoryLock2, and
 * stage three turns an item from inventoryLock2 into its recipe output in the output slot. Each
 * stage keeps its own progress count, source slot index, item and recipe, read and written through
 * switches on the stage number.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.core.component.FluidComponent;
import su.selleria.borealisexpansion.core.component.UpgradeComponent;
import su.selleria.borealisexpansion.core.fluid.FluidHandler;
import su.selleria.borealisexpansion.core.upgrade.CapacityFluid;
import su.selleria.borealisexpansion.core.upgrade.Efficiency;
import su.selleria.borealisexpansion.core.upgrade.Speed;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashing;
import su.selleria.borealisexpansion.recipe.washing.RecipeWashingHandler;
import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.fluiduitl.CustomFluidTank;
import su.selleria.borealisexpansion.util.interfaces.ICapacityFluid;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class TileBlockEntityWashing extends BaseTileUpgradable implements ITickable, ICapacityFluid {
    /**
     * Static, so shared by every instance; the base progress target before upgrade and per-stage
     * factors apply.
     */
    public static int timeCreation;
    /**
     * Water per stage, drained once per finished stage and counted once per stage with an active
     * recipe when deciding whether the line may run.
     */
    public static int consumptionFluid;

    /**
     * Per-stage multipliers on the progress target for stages one, two and three.
     */
    public static double fineSpeed1;
    public static double fineSpeed2;
    public static double fineSpeed3;

    //Contents
    private final CustomItemStackHandler inventoryBucket = new CustomItemStackHandler(1);
    /**
     * Stage one takes from these four slots; the two lock inventories of three and two slots hold
     * items between stages.
     */
    private final CustomItemStackHandler inventoryInput = new CustomItemStackHandler(4);

    private final CustomItemStackHandler inventoryLock1 = new CustomItemStackHandler(3);
    private final CustomItemStackHandler inventoryLock2 = new CustomItemStackHandler(2);

    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(1);
    private final UpgradeCustomItemStackHandler inventoryUpgrade = new UpgradeCustomItemStackHandler(3);

    /**
     * The tank starts at the default fluid capacity and is resized every tick from the capacity
     * upgrade.
     */
    private final CustomFluidTank tank = new CustomFluidTank(Constants.DEFAULT_FLUID_AMOUNT, "water");

    //Upgrades
    private final CapacityFluid capacityFluid = new CapacityFluid();
    private final Speed speed = new Speed();
    private final Efficiency efficiency = new Efficiency();

    //Components
    private final FluidComponent fluid;

    //Variables number procession
    private int process1 = 0;
    /**
     * Per-stage state: process counts progress ticks, index is the source slot or -1 for none,
     * item and recipe are what is being washed; setField always replaces all four together.
     */
    private int process2;
    private int process3;

    //Variables item indexes
    private int index1 = -1;
    private int index2 = -1;
    private int index3 = -1;

    //Variables item in slot
    private ItemStack item1 = ItemStack.field_190927_a;
    private ItemStack item2 = ItemStack.field_190927_a;
    private ItemStack item3 = ItemStack.field_190927_a;

    //Variables recipes
    private RecipeWashing activeRecipe1;
    private RecipeWashing activeRecipe2;
    private RecipeWashing activeRecipe3;

    //Variables counting fluids
    private int fluidsForOperation = 0;

    public TileBlockEntityWashing() {
        // The upgrade component and upgrade inventory are wired to each other, and update() runs
        // only after all three upgrades and the inventory are registered.
        this.inventory.initInventory(inventoryBucket, inventoryInput, inventoryLock1, inventoryLock2, inventoryOutput, inventoryUpgrade);

        this.fluid = addComponent(new FluidComponent(this));
        this.fluid.initTanks(tank);
        this.fluid.setCanSaveToItem(true);

        this.upgrade.initUpgrades(capacityFluid, speed, efficiency);
        this.upgrade.initInventory(inventoryUpgrade);
        this.inventoryUpgrade.initUpgrade(upgrade);
        this.upgrade.setCanSaveToItem(true);
        this.upgrade.update();
    }

    public TileBlockEntityWashing(World world, IBlockState state) {
        this();
    }

    @Override
    public void func_73660_a() {
        // All processing and syncing happen only when the field_72995_K flag is false.
        if (!field_145850_b.field_72995_K) {
            FluidHandler.fillFromSlot(tank, inventoryBucket, 0);
            FluidHandler.changeTankCapacity(tank, capacityFluid.getCapacity());

            //Needed for counting fluid
            fluidsForOperation = calculateFluid();

            //Fluid needed by the active lines, scaled by upgrades
            int fluidPerCreate = (int) Math.rint(fluidsForOperation / efficiency.getUpgrade() * speed.getFine());

            // The need counts recipes held after the previous tick: two active stages at
            // consumptionFluid 100 give 200, divided by an efficiency upgrade of 2 and multiplied
            // by a speed fine of 1 gives 100. A need of 0 still lets the stages run, so idle
            // stages can pick up items with an empty tank.
            if (FluidHandler.canDrainTank(tank, fluidPerCreate) || fluidPerCreate == 0){
                // Order matters: an item moved by stage one can be taken by stage two in the same
                // tick, and only stage three produces the recipe output.
                recipeHandler(1,false);
                recipeHandler(2,false);
                recipeHandler(3,true);
            }

            saveAndSync();
        }
    }

    /**
     * Метод одной линии крафта
     * @param number - нужная линия для работы
     * @param lastStage - режим работы для отдельной линии или результат.
     */
    public void recipeHandler(int number, boolean lastStage) {
        // The stage's state is copied into locals; changes reach the fields only through setField,
        // so a bare return leaves the stage as it was.
        int process;
        int index;
        double fineSpeed;
        CustomItemStackHandler inventoryFrom;
        CustomItemStackHandler inventoryTo;
        RecipeWashing activeRecipe;
        ItemStack item;

        switch (number) {
            case 1 -> {
                process = this.process1;
                index = this.index1;
                fineSpeed = fineSpeed1;
                inventoryFrom = this.inventoryInput;
                inventoryTo = this.inventoryLock1;
                activeRecipe = this.activeRecipe1;
                item = this.item1;
            }
            case 2 -> {
                process = this.process2;
                index = this.index2;
                fineSpeed = fineSpeed2;
                inventoryFrom = this.inventoryLock1;
                inventoryTo = this.inventoryLock2;
                activeRecipe = this.activeRecipe2;
                item = this.item2;
            }
            case 3 -> {
                process = this.process3;
                index = this.index3;
                fineSpeed = fineSpeed3;
                inventoryFrom = this.inventoryLock2;
                inventoryTo = this.inventoryOutput;
                activeRecipe = this.activeRecipe3;
                item = this.item3;
            }
            default -> throw new IllegalStateException("Unexpected value: " + number);
        }

        // Target example: timeCreation 100 over a speed upgrade of 2 gives 50, times an efficiency
        // fine of 1 and fineSpeed 1.5 gives 75, so the stage finishes on the call after its count
        // reaches 75.
        if (process >= (timeCreation / this.speed.getUpgrade()) * (this.efficiency.getFine() * fineSpeed)) {
            ItemStack outPutItem;
            if (lastStage){
                if (activeRecipe == null){
                    // Recipes are not saved, so after loading the last stage may finish without
                    // one and looks it up again from its item; if none is found the stage resets
                    // and produces nothing.
                    activeRecipe = RecipeWashingHandler.getRecipe(item);
                    if (activeRecipe == null) {
                        setField(0, -1, null, ItemStack.field_190927_a, number);
                        return;
                    }
                }
                outPutItem = activeRecipe.getOutput().func_77946_l();
            }
            else {
                // Stages one and two pass the item itself onward rather than a recipe result.
                outPutItem = item;
            }

            // Only a successful insert removes one item from the source slot and drains water; the
            // stage resets either way, so after a failed insert the progress is lost and the item
            // stays.
            if (inventoryTo.insertItem(outPutItem, false)) {
                inventoryFrom.getStackInSlot(index).func_190918_g(1);
                FluidHandler.drainFluid(this.tank, (int) Math.rint(consumptionFluid / this.efficiency.getUpgrade() * this.speed.getFine()));
            }

            setField(0, -1, null, ItemStack.field_190927_a, number);
        }
        else{
            // With no stored slot the first slot reported by getFirstFindItemIndex is used; a
            // negative answer means there is nothing to process.
            if (index < 0) {
                index = inventoryFrom.getFirstFindItemIndex();
                if (index < 0) {
                    setField(0, -1, null, ItemStack.field_190927_a, number);
                    return;
                }
            }

            // A stored index out of range or pointing at an emptied slot resets the stage.
            if ((inventoryFrom.getSlots() > index) && !inventoryFrom.getStackInSlot(index).func_190926_b()) {

                //Finding itemStack if empty
                if (item.func_190926_b()){
                    // The search starts from the stored index, and an empty stack found there
                    // resets the stage.
                    index = inventoryFrom.getFirstFindItemIndex(index);
                    item = inventoryFrom.getStackInSlot(index);
                    if (item.func_190926_b()){
                        setField(0, -1, null, ItemStack.field_190927_a, number);
                        return;
                    }
                }

                // Every stage needs a recipe for its item, not only the last, so items without a
                // washing recipe never enter the line.
                if (activeRecipe == null){
                    activeRecipe = RecipeWashingHandler.getRecipe(item);
                    if (activeRecipe == null) {
                        setField(0, -1, null, ItemStack.field_190927_a, number);
                        return;
                    }
                }

                // Before each progress tick the destination is checked with the true flag, for the
                // recipe output on the last stage or the item itself otherwise; if it cannot take
                // it the method returns, so progress stalls without resetting.
                if (lastStage){
                    ItemStack outputItem = activeRecipe.getOutput().func_77946_l();
                    if (!inventoryTo.insertItem(outputItem, true)) {
                        return;
                    }
                }

                else {
                    if (!inventoryTo.insertItem(item, true)){
                        return;
                    }
                }

                if (index >= 0 && !item.func_190926_b()) {
                    // Progress advances by one per tick, and the found index, item and recipe are
                    // stored only here.
                    process++;
                    setField(process, index, activeRecipe, item, number);
                }
            }

            else{
                setField(0, -1, null, ItemStack.field_190927_a, number);
            }
        }
    }

    /**
     * Writes all four state values of the chosen stage; resets pass 0, -1, null and the empty
     * stack.
     */
    private void setField(int process, int index, RecipeWashing activeRecipe, ItemStack item, int number){
        switch (number) {
            case 1 -> {
                this.process1 = process;
                this.index1 = index;
                this.activeRecipe1 = activeRecipe;
                this.item1 = item;
            }
            case 2 -> {
                this.process2 = process;
                this.index2 = index;
                this.activeRecipe2 = activeRecipe;
                this.item2 = item;
            }
            case 3 -> {
                this.process3 = process;
                this.index3 = index;
                this.activeRecipe3 = activeRecipe;
                this.item3 = item;
            }
            default -> throw new IllegalStateException("Unexpected value: " + number);
        }
    }

    /**
     * Adds one consumptionFluid per stage holding a recipe, so the result is 0 to 3 times
     * consumptionFluid.
     */
    private int calculateFluid(){
        int result = 0;
        if (activeRecipe1 != null) result = result + consumptionFluid;
        if (activeRecipe2 != null) result = result + consumptionFluid;
        if (activeRecipe3 != null) result = result + consumptionFluid;
        return result;
    }

    /**
     * @return Unlocalized inventory name
     */
    @Override
    public String getInventoryName() {
        return "container.washing.name";
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        // Only counters, indexes and the fluid need are stored; the "fluidsForSurgery" key must
        // match the one read back.
        compound.func_74768_a("process1", this.process1);
        compound.func_74768_a("process2", this.process2);
        compound.func_74768_a("process3", this.process3);
        compound.func_74768_a("index1", this.index1);
        compound.func_74768_a("index2", this.index2);
        compound.func_74768_a("index3", this.index3);
        compound.func_74768_a("fluidsForSurgery", this.fluidsForOperation);
        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        this.process1 = compound.func_74762_e("process1");
        this.process2 = compound.func_74762_e("process2");
        this.process3 = compound.func_74762_e("process3");
        this.index1 = compound.func_74762_e("index1");
        this.index2 = compound.func_74762_e("index2");
        this.index3 = compound.func_74762_e("index3");
        this.fluidsForOperation = compound.func_74762_e("fluidsForSurgery");
        // Items are taken again from each stage's source inventory by the saved index, while
        // recipes stay null until the stages look them up again.
        if (this.index1 >= 0) this.item1 = this.inventoryInput.getStackInSlot(this.index1);
        if (this.index2 >= 0) this.item2 = this.inventoryLock1.getStackInSlot(this.index2);
        if (this.index3 >= 0) this.item3 = this.inventoryLock2.getStackInSlot(this.index3);
        super.func_145839_a(compound);
    }

    @Override
    public UpgradeComponent getUpgrade() {
        return this.upgrade;
    }

    @Override
    public FluidComponent getFluid() {
        return this.fluid;
    }

    public CustomFluidTank getTank() {
        return this.tank;
    }

    public int getProcess1() {
        return this.process1;
    }

    public int getProcess2() {
        return this.process2;
    }

    public int getProcess3() {
        return this.process3;
    }

    public CapacityFluid getCapacityFluid() {
        return this.capacityFluid;
    }

    public Speed getSpeed() {
        return this.speed;
    }

    public Efficiency getEfficiency() {
        return this.efficiency;
    }

    /**
     * Holds the need computed at the start of the last tick, before the stages advanced.
     */
    public int getFluidsForOperation() {
        return this.fluidsForOperation;
    }

    public int getIndex1() {
        return this.index1;
    }

    public int getIndex2() {
        return this.index2;
    }

    public int getIndex3() {
        return this.index3;
    }
}
