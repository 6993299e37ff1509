/*
 * Runs a drill that works the block at posDown by a RecipeDrill, using water and lava from two
 * tanks that are filled from bucket slots and sized by a fluid-capacity upgrade. On the server
 * each tick fills and resizes the tanks, then calls recipeHandler and saveAndSync. Drilling
 * advances once every 5 world ticks by durabilityPerSecond / 4 until process reaches durability.
 * It then puts a main drop in output slot 0, drains both tanks, and lowers the ore's ORE_CAPACITY
 * or removes the block, with a chance of an extra drop in slot 1. idTile is drawn at random on
 * load and passed with posDown to func_175715_c on the client from func_145843_s.
 */
package su.selleria.borealisexpansion.tile.machine;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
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

import su.selleria.borealisexpansion.block.ore.BlockOreDarkCrystal;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockAccuracy;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockCapacityFluid;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockSpeed;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrill;
import su.selleria.borealisexpansion.recipe.drill.RecipeDrillHandler;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;

public class TileBlockEntityDrill extends TileWithUpgrade implements ITickable, ICapacityFluid {

    /**
     * Each tick, slot 0 fills tankWater and slot 1 fills tankLava.
     */
    private final CustomItemStackHandler inventoryBucket = new CustomItemStackHandler(2);

    /**
     * Slot 0 takes the main drop and slot 1 the additional drop.
     */
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(2);

    private final UpgradeItemStackHandler inventoryUpgrade = new UpgradeItemStackHandler("borealisexpansion", 3, this);


    /**
     * 15000 is only the starting capacity; each tick passes
     * upgradeBlockCapacityFluid.getCapacity() to changeTankCapacity for both tanks.
     */
    private final CustomFluidTank tankLava = new CustomFluidTank(15000, "lava");
    private final CustomFluidTank tankWater = new CustomFluidTank(15000, "water");

    private final UpgradeBlockCapacityFluid upgradeBlockCapacityFluid = new UpgradeBlockCapacityFluid();
    private final UpgradeBlockSpeed upgradeBlockSpeed = new UpgradeBlockSpeed(true, 1D, Constants.SPEED_UPDATE_FINE);
    private final UpgradeBlockAccuracy upgradeBlockAccuracy = new UpgradeBlockAccuracy();

    private final FluidComponent fluid;

    /**
     * Extra drops for BlocksR.ORE_DARK_CRYSTAL, picked by a roll in recipeHandler. Each use takes
     * a copy, so these stacks stay unchanged.
     */
    private final ItemStack[] additionalDropsFromDarkCristal = new ItemStack[]{
            new ItemStack(ItemsR.CRYSTAL, 1, 4), new ItemStack(ItemsR.CRYSTAL, 1, 5), new ItemStack(ItemsR.CRYSTAL, 1, 6)
    };

    private RecipeDrill activeRecipe;

    private int durability;
    private int process;
    /**
     * Static, so one value is shared by every drill. Each step adds durabilityPerSecond / 4 with
     * integer division, so a value of 10 adds 2.
     */
    public static int durabilityPerSecond;

    private int idTile;

    // World time of the last drilling step; steps happen at most every 5 ticks
    private long worldTime;

    public TileBlockEntityDrill() {
        this.inventory.initInventory(new CustomItemStackHandler[]{inventoryBucket, inventoryOutput, inventoryUpgrade});

        this.fluid = addComponent(new FluidComponent(this));
        fluid.initTanks(new CustomFluidTank[]{tankWater, tankLava});
        fluid.setCanSaveToItem(true);

        this.upgrade.initUpgrades(new BaseUpgrade[]{upgradeBlockCapacityFluid, upgradeBlockSpeed, upgradeBlockAccuracy});

        this.upgrade.initInventory(this.inventoryUpgrade);
        this.upgrade.setCanSaveToItem(true);
    }
    public TileBlockEntityDrill(World world, IBlockState blockState){
        this();
    }

    @Override
    public void func_73660_a() {
        // Filling and resizing come before recipeHandler, so its fluid check sees this tick's tank
        // levels.
        if (!field_145850_b.field_72995_K) {
            FluidHandler.fillFromSlot(tankWater, inventoryBucket, 0);
            FluidHandler.fillFromSlot(tankLava, inventoryBucket, 1);

            FluidHandler.changeTankCapacity(tankWater, upgradeBlockCapacityFluid.getCapacity());
            FluidHandler.changeTankCapacity(tankLava, upgradeBlockCapacityFluid.getCapacity());

            this.recipeHandler();
            this.saveAndSync();
        }
    }

    private void recipeHandler() {
        // Math.min(1, count) caps accuracyLevel at 1. For example, 2 accuracy upgrades and 1 speed
        // upgrade give accuracyLevel 1, decreaseCapacity 2 - 1 + 1 = 2 and drainFluid 1000 + 500 +
        // 500 = 2000 per tank for each drop. With no upgrades the values are 2 and 1000.
        int accuracyLevel = Math.min(1, upgradeBlockAccuracy.getCount());

        int decreaseCapacity = 2 - accuracyLevel + upgradeBlockSpeed.getCount();
        int drainFluid = 1000 + accuracyLevel * 500 + upgradeBlockSpeed.getCount() * 500;

        // If either tank can't supply drainFluid, drilling stops and progress is cleared; reset()
        // also sets ACTIVE to false.
        if (!FluidHandler.canDrainTank(tankWater, drainFluid) || !FluidHandler.canDrainTank(tankLava, drainFluid)) {
            this.reset();
            return;
        }

        BlockPos posDown = field_174879_c.func_177977_b();
        IBlockState blockState = field_145850_b.func_180495_p(posDown);
        Block block = blockState.func_177230_c();

        // A recipe is chosen only when none is active. worldTime starts at the current time, so
        // the first step comes 5 ticks later. A block with no recipe returns without touching the
        // block state.
        if (activeRecipe == null) {
            activeRecipe = RecipeDrillHandler.getRecipe(block);
            if (activeRecipe == null)
                return;
            worldTime = field_145850_b.func_82737_E();
            // A recipe durability of 100 with speed getUpgrade() 2 and accuracy getFine() 1.2
            // gives rint(60.0) = 60.
            durability = (int) Math.rint(this.activeRecipe.getDurability() / this.upgradeBlockSpeed.getUpgrade() * upgradeBlockAccuracy.getFine());
        }

        // A different block at posDown drops the recipe, and a later tick looks up a new one.
        if (activeRecipe.getInputBlock() != block)
            reset();
        else if (field_145850_b.func_82737_E() - worldTime >= 5) {
            worldTime = field_145850_b.func_82737_E();
            // After a reload, process comes back from NBT but activeRecipe is null. durability is
            // therefore recomputed from the recipe before this check, while process keeps its
            // stored value.
            if (process >= durability) {
                // nextInt(getMaxMain()) gives 0 to max-1, raised to at least getMinMain(). For
                // example, min 2 and max 5 yields 2, 2, 2, 3 or 4.
                int amount = Math.max(activeRecipe.getMinMain(), field_145850_b.field_73012_v.nextInt(activeRecipe.getMaxMain()));

                ItemStack stack = inventoryOutput.getStackInSlot(0);
                ItemStack output = activeRecipe.getMainDrop().func_77946_l();
                output.func_190920_e(amount);
                // The early return leaves process at or above durability and the fluids undrained,
                // so the same drop is tried again on the next step.
                if (RecipeHelper.canMergeItemStack(output, stack)) {
                    if (stack.func_190926_b())
                        stack = output;
                    else stack.func_190917_f(amount);
                } else return; // the drill waits until the output slot takes the drop
                inventoryOutput.setStackInSlot(0, stack);

                FluidHandler.drainFluid(tankLava, drainFluid);
                FluidHandler.drainFluid(tankWater, drainFluid);

                // Reads ORE_CAPACITY from the state fetched this tick. For example, 5 with
                // decreaseCapacity 2 leaves 3, while 2 or less removes the block.
                int capacityLeft = blockState.func_177229_b(BlockOreDarkCrystal.ORE_CAPACITY) - decreaseCapacity;
                if (capacityLeft > 0)
                    field_145850_b.func_175656_a(posDown, blockState.func_177226_a(BlockOreDarkCrystal.ORE_CAPACITY, capacityLeft));
                else {
                    field_145850_b.func_175698_g(posDown);
                    // The extra drop is rolled only when the block is removed, as a percent check
                    // of nextInt(100) against getChance().
                    if (field_145850_b.field_73012_v.nextInt(100) < activeRecipe.getChance()) {
                        ItemStack additionalDrop;
                        if (activeRecipe.getInputBlock().equals(BlocksR.ORE_DARK_CRYSTAL)) {
                            // roll is 0 to 99. Values 0 to 70 pick the first crystal (71 of 100),
                            // 71 to 90 the second (20), and 91 to 99 the third (9).
                            int roll = field_145850_b.field_73012_v.nextInt(100);
                            if (roll <= 70)
                                additionalDrop = additionalDropsFromDarkCristal[0].func_77946_l();
                            else if (roll <= 90)
                                additionalDrop = additionalDropsFromDarkCristal[1].func_77946_l();
                            else
                                additionalDrop = additionalDropsFromDarkCristal[2].func_77946_l();
                        } else {
                            additionalDrop = activeRecipe.getAdditionalDrop().func_77946_l();
                            // The count is getMinAdditional() plus nextInt(getMaxAdditional()), so
                            // min 1 and max 3 yields 1 to 3.
                            additionalDrop.func_190920_e(activeRecipe.getMinAdditional() + field_145850_b.field_73012_v.nextInt(activeRecipe.getMaxAdditional()));
                        }
                        ItemStack additionalStack = inventoryOutput.getStackInSlot(1);
                        // When the extra drop can't merge, slot 1 keeps its stack and the drop is
                        // discarded.
                        if (RecipeHelper.canMergeItemStack(additionalDrop, additionalStack)) {
                            if (additionalStack.func_190926_b())
                                additionalStack = additionalDrop;
                            else additionalStack.func_190917_f(additionalDrop.func_190916_E());
                        }
                        inventoryOutput.setStackInSlot(1, additionalStack);
                    }
                }
                // Clears the recipe, so the next step looks one up from scratch.
                this.reset();
            } else {
                process += durabilityPerSecond / 4;
                IBlockState state = field_145850_b.func_180495_p(field_174879_c);
                if (!state.func_177229_b(IPropertyActive.ACTIVE))
                    field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(IPropertyActive.ACTIVE, true));
            }
        }
    }

    /**
     * Writes ACTIVE false into this block's state on every call, including every tick while a tank
     * is short.
     */
    private void reset() {
        activeRecipe = null;
        process = 0;
        durability = 0;
        field_145850_b.func_175656_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(IPropertyActive.ACTIVE, false));
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        // Only the counters are saved; the recipe is looked up again on the first tick after
        // loading.
        compound.func_74768_a("durability", durability);
        compound.func_74768_a("process", process);
        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Restores the counters written by writeToNBT before the superclass reads the rest of the
        // compound.
        this.durability = compound.func_74762_e("durability");
        this.process = compound.func_74762_e("process");
        super.func_145839_a(compound);
    }

    public String getInventoryName() {
        return "container.drill.name";
    }

    @Override
    public UpgradeComponent getUpgrade() {
        return upgrade;
    }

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

    public UpgradeBlockCapacityFluid getCapacityFluid() {
        return upgradeBlockCapacityFluid;
    }

    public UpgradeBlockSpeed getSpeed() {
        return upgradeBlockSpeed;
    }

    public UpgradeBlockAccuracy getAccuracy() {
        return upgradeBlockAccuracy;
    }

    public int getIdTile() {
        return idTile;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Drawn in 0 to Integer.MAX_VALUE - 1 on each load and not saved, so it changes across
        // reloads.
        this.idTile = field_145850_b.field_73012_v.nextInt(Integer.MAX_VALUE);
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Runs only when field_72995_K is true, passing idTile, posDown and -1 to func_175715_c on
        // the world reached through Minecraft.func_71410_x().
        if (field_145850_b.field_72995_K) {
            Minecraft mc = Minecraft.func_71410_x();
            BlockPos posDown = field_174879_c.func_177977_b();
            mc.field_71439_g.field_70170_p.func_175715_c(idTile, posDown, -1);
        }
    }
}
