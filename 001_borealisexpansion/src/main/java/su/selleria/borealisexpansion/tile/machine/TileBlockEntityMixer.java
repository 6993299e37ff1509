/*
 * Runs a mixer machine that combines the stacks in two input slots into one output stack, using a
 * recipe from RecipeMixerHandler and paying energy supplied from a fuel slot. Each update on the
 * non-remote side applies the capacity upgrade, burns fuel, runs recipeHandler, then saves and
 * syncs. recipeHandler latches a recipe and derives its duration and energy cost from the speed
 * and efficiency upgrades. It then counts one step per call while keeping the block's ACTIVE
 * property on, and at the end consumes the inputs, merges the output and drains energy. reset
 * clears this state and switches ACTIVE off. getCapability exposes single slots to neighbours
 * depending on side and the block's FACING.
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

import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

import su.selleria.borealisexpansion.block.machine.BlockMixer;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockCapacityEnergy;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockEfficiency;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockSpeed;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixer;
import su.selleria.borealisexpansion.recipe.mixer.RecipeMixerHandler;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;

public class TileBlockEntityMixer extends BaseTileMachineEnergy
{
	private final CustomItemStackHandler inventoryFuel        = new CustomItemStackHandler(1);
	private final CustomItemStackHandler inventoryInput1 = new CustomItemStackHandler(1);
	private final CustomItemStackHandler inventoryInput2      = new CustomItemStackHandler(1);
	private final CustomItemStackHandler inventoryOutput      = new CustomItemStackHandler(1);
	private final UpgradeItemStackHandler     inventoryUpgrade     = new UpgradeItemStackHandler("borealisexpansion", 3, this);
	private final UpgradeBlockCapacityEnergy  capacityEnergy       = new UpgradeBlockCapacityEnergy();
	private final UpgradeBlockSpeed           upgradeBlockSpeed    = new UpgradeBlockSpeed();
	private final UpgradeBlockEfficiency      efficiency           = new UpgradeBlockEfficiency();
	/**
	 * processCreation counts steps toward timeCreation. powerCreation is the energy drained once
	 * per finished craft.
	 */
	private int processCreation = 0;
	private int timeCreation    = 0;
	private int powerCreation   = 0;
	private RecipeMixer activeRecipe;
	/**
	 * Written by isEnoughCounts. It tells the consumption step which slot holds the recipe's first
	 * ingredient.
	 */
	private boolean     inputsSwapped;

	public TileBlockEntityMixer()
	{
		energyComponent.setCanSaveToItem(true);
		upgrade.initUpgrades(capacityEnergy, upgradeBlockSpeed, efficiency);
		upgrade.initInventory(inventoryUpgrade);
		upgrade.setCanSaveToItem(true);
		// The order matters: recipeHandler and the update read combined slots 0 to 3 by position,
		// as fuel, input 1, input 2 and output.
		inventory.initInventory(inventoryFuel, inventoryInput1, inventoryInput2, inventoryOutput, inventoryUpgrade);
	}

	public TileBlockEntityMixer(World world, IBlockState iBlockState)
	{
		this();
	}

	public String getInventoryName() { return "container.mixer.name"; }

	public void func_73660_a()
	{
		if (!func_145831_w().field_72995_K)
		{
			energyComponent.setCapacity(capacityEnergy.getCapacity());
			energyComponent.fuelHandler(this.inventory.getInventory().getStackInSlot(0));
			recipeHandler();
			this.saveAndSync();
		}
	}

	private void recipeHandler()
	{
		CombinedInvWrapper inventory = this.inventory.getInventory();
		ItemStack in1 = inventory.getStackInSlot(1);
		ItemStack in2 = inventory.getStackInSlot(2);
		IBlockState state = this.field_145850_b.func_180495_p(field_174879_c);
		// Both inputs must be non-empty and some energy must be stored. Otherwise reset runs and
		// any progress is lost.
		if(
				!in1.func_190926_b() &&
				!in2.func_190926_b() &&
				energyComponent.hasEnergy()
		)
		{
			// The lookup and cost calculation happen only when no recipe is latched, so the
			// derived values stay fixed for a whole craft.
			if(this.activeRecipe == null)
			{
				RecipeMixer recipe = RecipeMixerHandler.getRecipe(in1, in2);
				if(recipe == null)
				{
					reset();
					return;
				} else if(!isEnoughCounts(in1, recipe.getInput1(), in2, recipe.getInput2()))
				{
					reset();
					return;
				}
				this.activeRecipe = recipe;
				// More speed shortens the time and more efficiency lengthens it. For example, time
				// 200 / speed upgrade 2.0 × efficiency fine 1.1 gives rint(110.0) = 110 steps.
				this.timeCreation = (int) Math.rint(recipe.getTime() / this.upgradeBlockSpeed.getUpgrade() * this.efficiency.getFine());
				// For example, power 100 / efficiency upgrade 2.0 × speed fine 1.5 gives 75 energy
				// per craft.
				this.powerCreation = (int) Math.rint(recipe.getPower() / this.efficiency.getUpgrade() * this.upgradeBlockSpeed.getFine());
			}
			// Without enough energy for the full cost, the branch is skipped and the reset below
			// wipes progress.
			if(energyComponent.hasDrainEnergy(this.powerCreation))
			{
				// Inputs and output space are re-checked on every call, so changing the slots
				// mid-craft cancels it.
				if(!this.isEnoughCounts(in1, this.activeRecipe.getInput1(), in2, this.activeRecipe.getInput2()) ||
						!RecipeHelper.canMergeItemStack(this.activeRecipe.getOutput(), inventory.getStackInSlot(3)))
				{
					reset();
					return;
				}
				// With timeCreation 110, calls 1–110 count up and call 111 completes. ACTIVE is
				// written only when it is currently off.
				if(this.processCreation < this.timeCreation)
				{
					this.processCreation++;
					if(!state.func_177229_b(IPropertyActive.ACTIVE))
						this.field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(IPropertyActive.ACTIVE, true));
					return;
				}
				// Each slot is reduced by the count of the ingredient it actually holds.
				if(inputsSwapped)
				{
					inventory.getStackInSlot(2).func_190918_g(this.activeRecipe.getInput1().func_190916_E());
					inventory.getStackInSlot(1).func_190918_g(this.activeRecipe.getInput2().func_190916_E());
				} else
				{
					inventory.getStackInSlot(1).func_190918_g(this.activeRecipe.getInput1().func_190916_E());
					inventory.getStackInSlot(2).func_190918_g(this.activeRecipe.getInput2().func_190916_E());
				}

				// An empty output slot gets a copy of the recipe output. An occupied slot is grown
				// by the output count, and the result is written back to slot 3.
				ItemStack stack = inventory.getStackInSlot(3);
				if(RecipeHelper.canMergeItemStack(this.activeRecipe.getOutput(), stack))
				{
					if(stack.func_190926_b())
						stack = this.activeRecipe.getOutput().func_77946_l();
					else stack.func_190917_f(this.activeRecipe.getOutput().func_190916_E());
				}
				energyComponent.drainEnergy(this.powerCreation);
				inventory.setStackInSlot(3, stack);
			}
			// Runs after a completed craft and after an energy shortfall alike. It clears the
			// latch, so the next call looks up the recipe again.
			reset();
		} else reset();
	}

	/**
	 * The block state is written only when ACTIVE is on, so repeated resets do not rewrite the
	 * state.
	 */
	private void reset()
	{
		this.activeRecipe = null;
		this.timeCreation = 0;
		this.powerCreation = 0;
		this.processCreation = 0;
		IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
		if (blockState.func_177229_b(IPropertyActive.ACTIVE))
			field_145850_b.func_175656_a(field_174879_c, blockState.func_177226_a(IPropertyActive.ACTIVE, false));
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		// The recipe is looked up from the input slots as they are before super reads the
		// compound.
		this.activeRecipe = RecipeMixerHandler.getRecipe(inventoryInput1.getStackInSlot(0), inventoryInput2.getStackInSlot(0));
		// Only the step counter and the duration are restored. powerCreation is not saved, so it
		// keeps its current value.
		if (compound.func_74764_b("maxCreation")) this.timeCreation = compound.func_74762_e("maxCreation");
		if (compound.func_74764_b("processCreation")) this.processCreation = compound.func_74762_e("processCreation");
		super.func_145839_a(compound);
	}

	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient)
	{
		compound.func_74768_a("maxCreation", this.timeCreation);
		compound.func_74768_a("processCreation", this.processCreation);
		return super.writeToNBT(compound, sendingToClient);
	}

	/**
	 * Item handlers are reported for every side. Which slot is returned is decided in
	 * getCapability.
	 */
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		if(capability == ITEM_HANDLER_CAPABILITY) return true;
		return super.hasCapability(capability, facing);
	}

	@SuppressWarnings("unchecked")
	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		// Sides are matched against FACING in the order shown, and the first match wins. The top
		// side shares the fuel slot, and the bottom side and the FACING side share the output. Any
		// other capability, or a side matching none of these checks, goes to super.
		if(capability == ITEM_HANDLER_CAPABILITY)
		{
			EnumFacing blockFacing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMixer.FACING);
			if(blockFacing.func_176746_e() == facing)
				return (T) inventoryInput1;
			if(blockFacing.func_176734_d() == facing || EnumFacing.UP == facing)
				return (T) inventoryFuel;
			if(blockFacing.func_176735_f() == facing)
				return (T)inventoryInput2;
			if(blockFacing == facing || EnumFacing.DOWN == facing)
				return (T) inventoryOutput;
		}
		return super.getCapability(capability, facing);
	}

	// Accepts the ingredients in either slot order; inputsSwapped is set when they are swapped.
	public boolean isEnoughCounts(
			ItemStack firstItem, ItemStack firstRequired,
			ItemStack secondItem, ItemStack secondRequired
			)
	{
		// Each slot is tested against each requirement, by item match and by count being at least
		// the required count.
		boolean leftOk = ItemStack.func_179545_c(firstItem, firstRequired) && firstItem.func_190916_E() >= firstRequired.func_190916_E();
		boolean rightOk = ItemStack.func_179545_c(secondItem, firstRequired) && secondItem.func_190916_E() >= firstRequired.func_190916_E();
		boolean rightPairOk = ItemStack.func_179545_c(secondItem, secondRequired) && secondItem.func_190916_E() >= secondRequired.func_190916_E();
		boolean leftPairOk = ItemStack.func_179545_c(firstItem, secondRequired) && firstItem.func_190916_E() >= secondRequired.func_190916_E();

		// inputsSwapped follows whichever slot holds the first ingredient. If neither slot does,
		// it keeps its old value.
		if (leftOk)
			this.inputsSwapped = false;
		else if (rightOk)
			this.inputsSwapped = true;

		// For example, with a recipe of 2 A + 1 B, slot 1 holding 3 B and slot 2 holding 2 A:
		// rightOk and leftPairOk are true, so the result is true with inputsSwapped set.
		return (leftOk && rightPairOk) || (rightOk && leftPairOk);
	}

	/**
	 * The int counters are returned widened to double.
	 */
	public double getProcessCreation() { return this.processCreation; }

	public double getTimeCreation()
	{
		return this.timeCreation;
	}

	public double getPowerCreation()
	{
		return this.powerCreation;
	}

	public RecipeMixer getActiveRecipe()
	{
		return this.activeRecipe;
	}

	public UpgradeBlockCapacityEnergy getCapacityEnergy() {return this.capacityEnergy;}
}
