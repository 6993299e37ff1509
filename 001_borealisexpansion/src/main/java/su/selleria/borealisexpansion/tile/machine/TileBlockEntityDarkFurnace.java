/*
 * Runs a furnace-style machine that turns an input stack into a resource output and, by chance, a
 * catalyst output, paying for each finished item with DARK energy from the inherited
 * EnergyComponent. On the server side each tick sets the energy capacity from the capacity
 * upgrade, passes the fuel slot to the energy component, advances the recipe in recipeHandler and
 * then calls saveAndSync. Progress lives in activeRecipe, processCreation, timeCreation and
 * powerCreation, which reset() clears together. Automation reaches the four one-slot inventories
 * through getCapability, on sides chosen relative to the block's FACING.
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

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

import su.selleria.borealisexpansion.block.machine.BlockDarkFurnace;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockCapacityEnergy;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockEfficiency;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockSpeed;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnace;
import su.selleria.borealisexpansion.recipe.dark_furnace.RecipeDarkFurnaceHandler;

public class TileBlockEntityDarkFurnace extends BaseTileMachineEnergy {

    @CapabilityInject(IItemHandler.class)
    static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);

    private final CustomItemStackHandler inventoryInput = new CustomItemStackHandler(1);

    private final CustomItemStackHandler inventoryOutputResource = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryOutputCatalyst = new CustomItemStackHandler(1);

    private final UpgradeItemStackHandler inventoryUpgrade = new UpgradeItemStackHandler("borealisexpansion", 3, this);

    private final UpgradeBlockCapacityEnergy capacityEnergy = new UpgradeBlockCapacityEnergy();
    private final UpgradeBlockSpeed upgradeBlockSpeed = new UpgradeBlockSpeed();
    private final UpgradeBlockEfficiency efficiency = new UpgradeBlockEfficiency();

    private int processCreation = 0;
    private int timeCreation = 0;
    private int powerCreation = 0;

    private RecipeDarkFurnace activeRecipe;

    public TileBlockEntityDarkFurnace() {
        this.energyComponent.setCanSaveToItem(true);

        // recipeHandler scales recipe time and power with the speed and efficiency upgrades, and
        // each tick sets the energy capacity from capacityEnergy.
        this.upgrade.initUpgrades(new BaseUpgrade[]{capacityEnergy, upgradeBlockSpeed, efficiency});

        this.upgrade.initInventory(this.inventoryUpgrade);
        this.upgrade.setCanSaveToItem(true);

        // Each handler before the upgrade one has one slot, so in this order the combined slots 1,
        // 2 and 3 are input, resource output and catalyst output, as recipeHandler reads them.
        this.inventory.initInventory(new CustomItemStackHandler[]{inventoryFuel, inventoryInput, inventoryOutputResource, inventoryOutputCatalyst, inventoryUpgrade});

    }
    public TileBlockEntityDarkFurnace(World world, IBlockState blockState){
        this();
    }

    public String getInventoryName() {
        return "container.dark_furnace.name";
    }

    @Override
    public void func_73660_a() {
        // Runs only when field_72995_K is false. setCapacity comes first, so the rest of the tick
        // sees the capacity of the current upgrades.
        if (!this.func_145831_w().field_72995_K) {

            this.energyComponent.setCapacity(this.capacityEnergy.getCapacity());
            this.energyComponent.fuelHandler(this.inventoryFuel.getStackInSlot(0));

            this.recipeHandler();

            this.saveAndSync();
        }
    }

    private void recipeHandler() {
        final CombinedInvWrapper inventory = this.inventory.getInventory();
        final ItemStack inputStack = inventory.getStackInSlot(1);
        final IBlockState state = this.field_145850_b.func_180495_p(field_174879_c);
        // Empty input or no energy drops any recipe in progress. Otherwise a recipe is looked up
        // only when none is active, so an ongoing recipe keeps the time and power computed when it
        // began.
        if (inputStack.func_190926_b() || !this.energyComponent.hasEnergy())
            this.reset();
        else if (this.activeRecipe == null) {
            final RecipeDarkFurnace recipe = RecipeDarkFurnaceHandler.getRecipe(inputStack);
            if (recipe != null) {
                this.field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockDarkFurnace.ACTIVE, true));
                this.activeRecipe = recipe;
                // Speed divides the recipe time and efficiency's fine multiplies it. For example,
                // a time of 200 with getUpgrade() 2 and getFine() 1.1 gives rint(110.0) = 110.
                // Power works the other way round: efficiency divides it and speed's fine
                // multiplies it.
                this.timeCreation = (int) Math.rint(this.activeRecipe.getTime() / this.upgradeBlockSpeed.getUpgrade() * this.efficiency.getFine());
                this.powerCreation = (int) Math.rint(this.activeRecipe.getPower() / this.efficiency.getUpgrade() * this.upgradeBlockSpeed.getFine());
            }
        }

        // The block is marked inactive when there is no recipe, the counter is negative, the
        // resource can't merge into slot 2, or a real catalyst can't merge into slot 3. A null or
        // Items.field_190931_a catalyst never blocks. Progress is kept here, so work resumes once
        // the outputs have room.
        if (this.activeRecipe == null || this.processCreation < 0
                || !RecipeHelper.canMergeItemStack(this.activeRecipe.getOutputResource(), inventory.getStackInSlot(2))
                || !(this.activeRecipe.getOutputCatalyst() == null || this.activeRecipe.getOutputCatalyst().func_77973_b() == Items.field_190931_a
                || RecipeHelper.canMergeItemStack(this.activeRecipe.getOutputCatalyst(), inventory.getStackInSlot(3)))) {

            this.field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockDarkFurnace.ACTIVE, false));

        } else if (this.energyComponent.hasDrainEnergy(this.powerCreation)) {

            // The input slot may have changed since the recipe was chosen, so the item and count
            // are checked again on each step.
            if (!this.isEnoughCounts(inputStack, this.activeRecipe.getInput())) {
                this.reset();
                return;
            }
            this.processCreation++;
            // With timeCreation 110, the 110th powered tick finishes the item, and the input
            // shrinks by the recipe's input count.
            if (this.processCreation >= this.timeCreation) {
                inventory.getStackInSlot(1).func_190918_g(this.activeRecipe.getInput().func_190916_E());

                final ItemStack activeRecipeResource = this.activeRecipe.getOutputResource();
                ItemStack stackResource = inventory.getStackInSlot(2);
                // An empty slot gets a copy of the recipe stack, so the recipe's own stack is
                // never placed in the inventory. Otherwise the count grows in place.
                if (RecipeHelper.canMergeItemStack(activeRecipeResource, stackResource)) {
                    if (stackResource.func_190926_b())
                        stackResource = activeRecipeResource.func_77946_l();
                    else
                        stackResource.func_190917_f(activeRecipeResource.func_190916_E());
                }

                final ItemStack activeRecipeCatalyst = this.activeRecipe.getOutputCatalyst();
                ItemStack stackCatalyst = inventory.getStackInSlot(3);
                // The catalyst roll uses nextInt(100) against getCatalystChance(), so a chance of
                // 25 succeeds for 25 of the values 0 to 99. A failed roll or a full slot 3 just
                // yields no catalyst.
                if (activeRecipeCatalyst != null && !activeRecipeCatalyst.func_77973_b().equals(Items.field_190931_a)
                        && RecipeHelper.canMergeItemStack(activeRecipeCatalyst, stackCatalyst)
                        && this.field_145850_b.field_73012_v.nextInt(100) < this.activeRecipe.getCatalystChance()) {
                    if (stackCatalyst.func_77973_b().equals(Items.field_190931_a))
                        stackCatalyst = activeRecipeCatalyst.func_77946_l();
                    else
                        stackCatalyst.func_190917_f(activeRecipeCatalyst.func_190916_E());
                }
                this.energyComponent.drainEnergy(this.powerCreation);

                // Both slots are written back even when unchanged, and reset() then starts the
                // next item from zero.
                inventory.setStackInSlot(2, stackResource);
                inventory.setStackInSlot(3, stackCatalyst);

                this.reset();
            }
        }
    }

    /**
     * The block's ACTIVE property is left as is here; recipeHandler sets it again on a later pass.
     */
    private void reset() {
        this.activeRecipe = null;
        this.timeCreation = 0;
        this.powerCreation = 0;
        this.processCreation = 0;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // The recipe is looked up again from the input slot before super.func_145839_a runs. A
        // stored "maxCreation" becomes timeCreation, and each counter keeps its current value when
        // its key is absent. powerCreation isn't stored, so it stays as it is until a new recipe
        // is chosen.
        this.activeRecipe = RecipeDarkFurnaceHandler.getRecipe(this.inventoryInput.getStackInSlot(0));
        if (compound.func_74764_b("maxCreation")) {
            this.timeCreation = compound.func_74762_e("maxCreation");
        }
        if (compound.func_74764_b("processCreation")) {
            this.processCreation = compound.func_74762_e("processCreation");
        }
        super.func_145839_a(compound);
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        // timeCreation is stored under the key "maxCreation", which func_145839_a reads back into
        // the same field.
        compound.func_74768_a("maxCreation", this.timeCreation);
        compound.func_74768_a("processCreation", this.processCreation);
        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // Reports the item capability for every side, including a null side.
        if (capability == ITEM_HANDLER_CAPABILITY) return true;
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == ITEM_HANDLER_CAPABILITY) {
            // Sides are picked from FACING. The func_176746_e side gives the input, func_176734_d
            // or UP gives the fuel, and func_176735_f gives the catalyst output. FACING itself or
            // DOWN gives the resource output, and any other side, or null, falls through to
            // super.getCapability.
            final EnumFacing blockFacing = this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockDarkFurnace.FACING);
            if (blockFacing.func_176746_e() == facing)
                return (T) this.inventoryInput;
            else if (blockFacing.func_176734_d() == facing || EnumFacing.UP == facing)
                return (T) this.inventoryFuel;
            else if (blockFacing.func_176735_f() == facing)
                return (T) this.inventoryOutputCatalyst;
            else if (blockFacing == facing || EnumFacing.DOWN == facing)
                return (T) this.inventoryOutputResource;
        }
        return super.getCapability(capability, facing);
    }

    public boolean isEnoughCounts(ItemStack inputGiven, ItemStack inputStackRecipe) {
        // Needs func_179545_c to accept the pair and the given stack to hold at least the recipe
        // count. For example, 3 given against 2 required passes, while 1 does not.
        return ItemStack.func_179545_c(inputStackRecipe, inputGiven) && inputStackRecipe.func_190916_E() <= inputGiven.func_190916_E();
    }

    /**
     * The int counters are widened to double on return.
     */
    public double getProcessCreation() {
        return this.processCreation;
    }

    public double getTimeCreation() {
        return this.timeCreation;
    }

    public double getPowerCreation() {
        return this.powerCreation;
    }

    public RecipeDarkFurnace getActiveRecipe() {
        return this.activeRecipe;
    }

    public UpgradeBlockCapacityEnergy getCapacityEnergy() {
        return this.capacityEnergy;
    }
}
