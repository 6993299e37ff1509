/*
 * Server-side drill that mines the block below it, using water and lava. Each tick it fills water
 * from bucket slot 0 and lava from slot 1, resizes both tanks to the capacity upgrade, and runs
 * recipeHandler, which takes at most one step per 5 ticks of world time. When progress reaches the
 * recipe's durability, it puts the main drop in output slot 0 and drains both tanks. It then
 * lowers the ore's ORE_CAPACITY or removes the block, with a chance of an extra drop in output
 * slot 1. Speed and accuracy upgrades change fluid use, ore wear and durability.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;
import su.selleria.borealisexpansion.core.component.FluidComponent;
import su.selleria.borealisexpansion.core.component.UpgradeComponent;
import su.selleria.borealisexpansion.core.fluid.FluidHandler;
import su.selleria.borealisexpansion.core.upgrade.Accuracy;
import su.selleria.borealisexpansion.core.upgrade.CapacityFluid;
import su.selleria.borealisexpansion.core.upgrade.Speed;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrill;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.registry.BlockRegistry;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.fluiduitl.CustomFluidTank;
import su.selleria.borealisexpansion.util.interfaces.ICapacityFluid;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class TileBlockEntityDrill extends BaseTileUpgradable implements ITickable, ICapacityFluid {

    /**
     * Shared by all drills; each 5-tick step adds a quarter of it, so four steps make up one
     * 20-tick second.
     */
    public static int durabilityPerSecond;
    /**
     * Crystal stacks with metadata 4, 5 and 6, one item each; every use copies them, so these
     * shared stacks are never changed.
     */
    private static final ItemStack[] additionalDropsFromDarkCristal = {
            new ItemStack(ItemRegistry.CRYSTAL, 1, 4),
            new ItemStack(ItemRegistry.CRYSTAL, 1, 5),
            new ItemStack(ItemRegistry.CRYSTAL, 1, 6)};

    private final CustomItemStackHandler inventoryBucket = new CustomItemStackHandler(2);
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(2);
    private final UpgradeCustomItemStackHandler inventoryUpgrade = new UpgradeCustomItemStackHandler(3);

    /**
     * Both tanks start at 15000 units; each tick the capacity upgrade resizes them.
     */
    private final CustomFluidTank tankLava = new CustomFluidTank(15000, "lava");
    private final CustomFluidTank tankWater = new CustomFluidTank(15000, "water");
    private final CapacityFluid capacityFluid = new CapacityFluid();
    private final Speed speed = new Speed(true, 1.0, Constants.SPEED_UPDATE_FINE);
    private final Accuracy accuracy = new Accuracy();

    private final FluidComponent fluid;
    private RecipeDrill activeRecipe;
    private int durability;
    private int process;
    /**
     * World time of the last step; the next step needs a gap of at least 5 ticks.
     */
    private long worldTime;

    public TileBlockEntityDrill() {
        super();
        inventory.initInventory(inventoryBucket, inventoryOutput, inventoryUpgrade);

        this.fluid = addComponent(new FluidComponent(this));
        this.fluid.initTanks(tankWater, tankLava);
        this.fluid.setCanSaveToItem(true);

        this.upgrade.initUpgrades(capacityFluid, speed, accuracy);
        this.upgrade.initInventory(inventoryUpgrade);
        this.upgrade.setCanSaveToItem(true);

        this.inventoryUpgrade.initUpgrade(upgrade);
    }

    public TileBlockEntityDrill(World worldIn, IBlockState blockState) {
        this();
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            FluidHandler.fillFromSlot(tankWater, inventoryBucket, 0);
            FluidHandler.fillFromSlot(tankLava, inventoryBucket, 1);

            FluidHandler.changeTankCapacity(tankWater, capacityFluid.getCapacity());
            FluidHandler.changeTankCapacity(tankLava, capacityFluid.getCapacity());

            this.recipeHandler();
            this.saveAndSync();
        }
    }

    private void recipeHandler() {
        // Any accuracy count above 1 is capped at 1.
        int accuracyLevel = Math.min(1, accuracy.getCount());
        // Ore capacity removed per completion and fluid drained from each tank per completion. For
        // example, accuracy 1 and speed 2 give 2 - 1 + 2 = 3 capacity and 1000 + 500 + 1000 = 2500
        // units each.
        int decreaseCapacity = 2 - accuracyLevel + speed.getCount();
        int fluidCount = 1000 + accuracyLevel * 500 + speed.getCount() * 500;

        // Both tanks must hold a full completion's fluid at every step, although fluid is drained
        // only at completion; a shortfall drops progress and clears ACTIVE.
        if (!FluidHandler.canDrainTank(tankWater, fluidCount)
                || !FluidHandler.canDrainTank(tankLava, fluidCount)) {
            reset();
            return;
        }

        BlockPos posDown = field_174879_c.func_177977_b();
        IBlockState blockState = field_145850_b.func_180495_p(posDown);
        Block block = blockState.func_177230_c();

        // A block with no recipe returns without reset and leaves ACTIVE as it was. worldTime
        // starts at the recipe start, so the first step comes 5 ticks later.
        if (activeRecipe == null) {
            activeRecipe = RecipeDrillHandler.getRecipe(block);
            if (activeRecipe == null) return;
            worldTime = field_145850_b.func_82737_E();
            // For example, durability 40 with speed multiplier 2 and accuracy fine 1.0 gives 20.
            // With durabilityPerSecond 8, each step adds 2, so completion takes 10 steps or 50
            // ticks.
            durability = (int) Math.rint(activeRecipe.getDurability()
                    / speed.getUpgrade()
                    * accuracy.getFine());
        }

        // The block below has changed, so the run is abandoned.
        if (activeRecipe.getInputBlock() != block) {
            reset();
            return;
        }

        if (field_145850_b.func_82737_E() - worldTime < 5) {
            return;
        }

        worldTime = field_145850_b.func_82737_E();

        if (process >= durability) {
            // nextInt(max) gives 0 to max-1, raised to at least the minimum; for example, min 2
            // and max 5 give 2 to 4.
            int mainCount = Math.max(activeRecipe.getMinMain(),
                                     field_145850_b.field_73012_v.nextInt(activeRecipe.getMaxMain()));
            ItemStack stack = inventoryOutput.getStackInSlot(0);
            ItemStack output = activeRecipe.getMainDrop().func_77946_l();
            output.func_190920_e(mainCount);
            if (RecipeHelper.canMergeItemStack(output, stack)) {
                if (stack.func_190926_b()) {
                    stack = output;
                } else {
                    stack.func_190917_f(mainCount);
                }
            } else return; // the drill waits until the output slot takes the drop
            inventoryOutput.setStackInSlot(0, stack);
            // Fluids are drained only after the main drop has fitted.
            FluidHandler.drainFluid(tankLava, fluidCount);
            FluidHandler.drainFluid(tankWater, fluidCount);
            // Reads ORE_CAPACITY from the block below. Capacity 5 with wear 3 leaves 2 and the
            // block stays; capacity 2 with wear 3 gives -1 and the block is removed.
            int capacityLeft = blockState.func_177229_b(BlockOreDarkCrystal.ORE_CAPACITY) - decreaseCapacity;
            if (capacityLeft > 0) {
                field_145850_b.func_175656_a(posDown, blockState.func_177226_a(BlockOreDarkCrystal.ORE_CAPACITY, capacityLeft));
            } else {
                field_145850_b.func_175698_g(posDown);
                // Chance to get more drop
                if (field_145850_b.field_73012_v.nextInt(100) < activeRecipe.getChance()) {
                    ItemStack additionalDrop;
                    if (activeRecipe.getInputBlock().equals(BlockRegistry.ORE_DARKCRYSTAL)) {
                        // roll is 0 to 99, so 0 to 70 covers 71 chances, 71 to 90 covers 20, and
                        // 91 to 99 covers 9.
                        int roll = field_145850_b.field_73012_v.nextInt(100);
                        if (roll <= 70) {
                            additionalDrop = additionalDropsFromDarkCristal[0].func_77946_l();
                        } else if (roll <= 90) {
                            additionalDrop = additionalDropsFromDarkCristal[1].func_77946_l();
                        } else {
                            additionalDrop = additionalDropsFromDarkCristal[2].func_77946_l();
                        }
                    } else {
                        additionalDrop = activeRecipe.getAdditionalDrop().func_77946_l();
                        // The count is the minimum plus 0 to max-1.
                        additionalDrop.func_190920_e(activeRecipe.getMinAdditional() + field_145850_b.field_73012_v.nextInt(activeRecipe.getMaxAdditional()));
                    }
                    ItemStack additionalStack = inventoryOutput.getStackInSlot(1);
                    // If the drop can't join slot 1, the slot is written back unchanged and the
                    // drop is not kept.
                    if (RecipeHelper.canMergeItemStack(additionalDrop, additionalStack)) {
                        if (additionalStack.func_190926_b()) {
                            additionalStack = additionalDrop;
                        } else {
                            additionalStack.func_190917_f(additionalDrop.func_190916_E());
                        }
                    }
                    inventoryOutput.setStackInSlot(1, additionalStack);
                }
            }

            // Completion clears progress and ACTIVE; the next step looks up a recipe again.
            reset();
        } else {
            // This is integer division: durabilityPerSecond 8 adds 2 per step, and any value under
            // 4 adds nothing.
            process += durabilityPerSecond / 4;
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            // ACTIVE is written only when it is not already true, so a running drill does not
            // rewrite its block state every step.
            if (!state.func_177229_b(IPropertyActive.ACTIVE)) {
                field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(IPropertyActive.ACTIVE, true));
            }
        }
    }

    private void reset() {
        activeRecipe = null;
        process = 0;
        durability = 0;
        // Writes ACTIVE false on every call, including each tick the tanks run short.
        field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(IPropertyActive.ACTIVE, false));
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        compound.func_74768_a("durability", durability);
        compound.func_74768_a("process", process);
        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // A missing key reads as 0. activeRecipe is not stored, so after loading, the next step
        // looks it up and recomputes durability, while process carries over.
        this.durability = compound.func_74762_e("durability");
        this.process = compound.func_74762_e("process");
        super.func_145839_a(compound);
    }

    @Override
    public String getInventoryName() {
        return "container.drill.name";
    }

    @Override
    public UpgradeComponent getUpgrade() {
        return upgrade;
    }

    @Override
    public FluidComponent getFluid() {
        return fluid;
    }

    public CustomFluidTank getTankLava() {
        return tankLava;
    }

    public CustomFluidTank getTankWater() {
        return tankWater;
    }

    public int getDurability() {
        return durability;
    }

    public int getProcess() {
        return process;
    }

    public CapacityFluid getCapacityFluid() {
        return capacityFluid;
    }

    public Speed getSpeed() {
        return speed;
    }

    public Accuracy getAccuracy() {
        return accuracy;
    }
}
