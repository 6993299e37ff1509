/*
 * Server-side furnace machine that runs on stored energy. Each tick it sets the energy cap from
 * the capacity upgrade, feeds the fuel slot into the energy component, advances at most one
 * recipe, then saves and syncs. Its four one-slot handlers plus the upgrade handler form one
 * combined inventory, which recipeHandler reads by index. Speed and efficiency upgrades scale a
 * recipe's time and power once, when the recipe starts. Item access per side depends on the
 * block's facing.
 */
package su.selleria.borealisexpansion.tile.machine;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import su.selleria.borealisexpansion.block.machine.BlockDarkFurnace;
import su.selleria.borealisexpansion.core.upgrade.CapacityEnergy;
import su.selleria.borealisexpansion.core.upgrade.Efficiency;
import su.selleria.borealisexpansion.core.upgrade.Speed;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnace;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class TileBlockEntityDarkFurnace extends BaseTileMachineEnergy {

    @CapabilityInject(IItemHandler.class)
    static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryInput = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryOutputResource = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryOutputCatalyst = new CustomItemStackHandler(1);
    private final UpgradeCustomItemStackHandler inventoryUpgrade = new UpgradeCustomItemStackHandler(3, upgrade);

    private final CapacityEnergy capacityEnergy = new CapacityEnergy();
    private final Speed speed = new Speed();
    private final Efficiency efficiency = new Efficiency();

    /**
     * Progress in ticks, target ticks and energy cost for the active recipe; all are zero while
     * idle and are cleared together by reset.
     */
    private int processCreation;
    private int timeCreation;
    private int powerCreation;

    /**
     * Null while idle; set when a recipe starts and cleared by reset.
     */
    private RecipeDarkFurnace activeRecipe;

    public TileBlockEntityDarkFurnace() {
        super();
        this.processCreation = 0;
        this.timeCreation = 0;
        this.powerCreation = 0;
        this.energyComponent.setCanSaveToItem(true);
        this.upgrade.initUpgrades(capacityEnergy, speed, efficiency);
        this.upgrade.initInventory(inventoryUpgrade);
        this.upgrade.setCanSaveToItem(true);
        // This order fixes the combined slot indexes used in recipeHandler: fuel 0, input 1,
        // resource output 2, catalyst output 3.
        this.inventory.initInventory(inventoryFuel, inventoryInput, inventoryOutputResource, inventoryOutputCatalyst, inventoryUpgrade);
    }

    public TileBlockEntityDarkFurnace(World worldIn, IBlockState blockState) {
        this();
    }

    @Override
    public String getInventoryName() {
        return "container.dark_furnace.name";
    }

    @Override
    public void func_73660_a() {
        // Runs only on the server world; the client sees the results through saveAndSync.
        if (!func_145831_w().field_72995_K) {
            // Capacity is refreshed every tick, so adding or removing a capacity upgrade takes
            // effect at once.
            this.energyComponent.setMaxCapacity(capacityEnergy.getCapacity());
            this.energyComponent.fuelHandler(inventoryFuel.getStackInSlot(0));

            this.recipeHandler();
            this.saveAndSync();
        }
    }

    private void recipeHandler() {
        CombinedInvWrapper inventory = this.inventory.getInventory();
        ItemStack inputStack = inventory.getStackInSlot(1);
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);

        // A recipe is chosen only when there is input and stored energy; an empty input or no
        // energy drops any progress through reset.
        if (!inputStack.func_190926_b() && energyComponent.hasEnergy()) {
            if (activeRecipe == null) {
                RecipeDarkFurnace recipe = RecipeDarkFurnaceHandler.getRecipe(inputStack);

                if (recipe != null) {
                    field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockDarkFurnace.ACTIVE, true));
                    activeRecipe = recipe;
                    // Math.rint rounds to the nearest integer, with ties going to even. For
                    // example, time 200 with speed multiplier 2 and efficiency fine 1.5 gives 150
                    // ticks. Power 100 with efficiency 2 and speed fine 1.2 gives 60.
                    timeCreation = (int) Math.rint(recipe.getTime() / speed.getUpgrade() * efficiency.getFine());
                    powerCreation = (int) Math.rint(recipe.getPower() / efficiency.getUpgrade() * speed.getFine());
                }
            }
        }
        else {
            reset();
        }

        // Blocked when idle or when an output slot can't take its stack; the catalyst slot is
        // checked only for a non-air catalyst. This path clears ACTIVE but keeps progress.
        if (activeRecipe == null
                || processCreation < 0
                || !RecipeHelper.canMergeItemStack(activeRecipe.getOutputResource(), inventory.getStackInSlot(2))
                || (activeRecipe.getOutputCatalyst() != null
                && activeRecipe.getOutputCatalyst().func_77973_b() != Items.field_190931_a
                && !RecipeHelper.canMergeItemStack(activeRecipe.getOutputCatalyst(), inventory.getStackInSlot(3)))) {
            field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockDarkFurnace.ACTIVE, false));
            return;
        }

        // If there is not enough energy for the full cost, the tick is skipped and progress is
        // kept; the energy is drained only at completion.
        if (!energyComponent.hasDrainEnergy(powerCreation)) return;
        // The input was swapped or shrunk below the recipe amount, so progress is dropped.
        if (!isEnoughCounts(inputStack, activeRecipe.getInput())) {
            reset();
            return;
        }

        processCreation++;

        if (processCreation >= timeCreation) {
            // Takes the recipe's input count from the live slot stack.
            inventory.getStackInSlot(1).func_190918_g(activeRecipe.getInput().func_190916_E());

            ItemStack activeRecipeResource = activeRecipe.getOutputResource();
            ItemStack stackResource = inventory.getStackInSlot(2);
            if (RecipeHelper.canMergeItemStack(activeRecipeResource, stackResource)) {
                if (stackResource.func_190926_b()) {
                    // The recipe's stack is copied so the slot never holds, and later changes, the
                    // recipe's own object.
                    stackResource = activeRecipeResource.func_77946_l();
                }
                else {
                    stackResource.func_190917_f(activeRecipeResource.func_190916_E());
                }
            }

            ItemStack activeRecipeCatalyst = activeRecipe.getOutputCatalyst();
            ItemStack stackCatalyst = inventory.getStackInSlot(3);
            // nextInt(100) yields 0 to 99, so a catalyst chance of 25 adds the catalyst on 25 of
            // 100 completions. An empty catalyst slot is detected by its air item.
            if (activeRecipeCatalyst != null
                        && !activeRecipeCatalyst.func_77973_b().equals(Items.field_190931_a)
                        && RecipeHelper.canMergeItemStack(activeRecipeCatalyst, stackCatalyst)
                        && field_145850_b.field_73012_v.nextInt(100) < activeRecipe.getCatalystChance()) {
                if (stackCatalyst.func_77973_b().equals(Items.field_190931_a)) {
                    stackCatalyst = activeRecipeCatalyst.func_77946_l();
                }
                else {
                    stackCatalyst.func_190917_f(activeRecipeCatalyst.func_190916_E());
                }
            }

            energyComponent.drainEnergy(powerCreation);
            // Fresh copies are new objects, so both output slots are written back explicitly.
            inventory.setStackInSlot(2, stackResource);
            inventory.setStackInSlot(3, stackCatalyst);
            reset();
        }
    }

    private void reset() {
        activeRecipe = null;
        timeCreation = 0;
        powerCreation = 0;
        processCreation = 0;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // The active recipe is not stored; it is looked up from the input handler's current stack.
        // The key maxCreation holds timeCreation, and a missing key leaves a field unchanged.
        activeRecipe = RecipeDarkFurnaceHandler.getRecipe(inventoryInput.getStackInSlot(0));
        if (compound.func_74764_b("maxCreation")) this.timeCreation = compound.func_74762_e("maxCreation");
        if (compound.func_74764_b("processCreation")) this.processCreation = compound.func_74762_e("processCreation");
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
        // Item handling is reported on every side, including a null facing.
        if (capability == ITEM_HANDLER_CAPABILITY) return true;
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == ITEM_HANDLER_CAPABILITY) {
            EnumFacing blockFacing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockDarkFurnace.FACING);

            // Sides are relative to facing. The clockwise-rotated side gives the input, the back
            // or top gives fuel, and the counter-clockwise side gives the catalyst output. The
            // front or bottom gives the resource output, and any other facing, such as null, falls
            // through to super.
            if (blockFacing.func_176746_e() == facing) return (T) inventoryInput;
            if (blockFacing.func_176734_d() == facing || EnumFacing.UP == facing) return (T) inventoryFuel;
            if (blockFacing.func_176735_f() == facing) return (T) inventoryOutputCatalyst;
            if (blockFacing == facing || EnumFacing.DOWN == facing) return (T) inventoryOutputResource;
        }

        return super.getCapability(capability, facing);
    }

    public boolean isEnoughCounts(ItemStack inputGiven, ItemStack inputStackRecipe) {
        // Matches the item while ignoring count, then needs at least the recipe count; for
        // example, 3 given against 2 needed passes, but 1 fails.
        return ItemStack.func_179545_c(inputStackRecipe, inputGiven)
                && inputStackRecipe.func_190916_E() <= inputGiven.func_190916_E();
    }

    public double getProcessCreation() {
        return processCreation;
    }

    public double getTimeCreation() {
        return timeCreation;
    }

    public double getPowerCreation() {
        return powerCreation;
    }

    public RecipeDarkFurnace getActiveRecipe() {
        return activeRecipe;
    }

    public CapacityEnergy getCapacityEnergy() {
        return capacityEnergy;
    }
}
