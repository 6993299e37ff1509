/*
 * Runs a grindstone machine that turns the item in the left input slot into an output item, using
 * a sharpening or upgrade recipe from SharpeningHandler that matches the left and right inputs,
 * plus an optional augment stone from the augment slot. Each update on the non-remote side feeds
 * fuel into the energy component, applies the capacity upgrade, and calls sharpingHandler only
 * while the output slot is empty. sharpingHandler checks energy, then resolves the type with
 * isValidType and the recipe with isValidRecipe, which keep the matched recipe across calls.
 * Progress only advances once setActive(true) has been called from outside. When progress is
 * complete, a random roll decides success, the result goes to the output slot, and reset clears
 * all working state.
 */
package su.selleria.borealisexpansion.tile.machine;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.ItemStackHashingStrategy;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockCapacityEnergy;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockEfficiency;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockGrindstone;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.util.Constants;

public class TileBlockEntityGrindstone extends BaseTileMachineEnergy
{
	/**
	 * Keyed through ItemStackHashingStrategy, so stacks that strategy treats as equal find the
	 * same chance. The map is static and shared by every grindstone. It stays empty until
	 * initStone runs, and until then getStoneChance returns 0.
	 */
	private static final TCustomHashMap<ItemStack, Integer> itemsChance = new TCustomHashMap<>(new ItemStackHashingStrategy());

	private final CustomItemStackHandler       inventoryFuel        = new CustomItemStackHandler(1);
	private final CustomItemStackHandler       inventoryInputLeft   = new CustomItemStackHandler(1);
	private final CustomItemStackHandler       inventoryInputRight  = new CustomItemStackHandler(1);
	private final CustomItemStackHandler       inventoryAugment     = new CustomItemStackHandler(1);
	private final CustomItemStackHandler       inventoryOutput      = new CustomItemStackHandler(1);
	private final UpgradeItemStackHandler      inventoryUpgrade     = new UpgradeItemStackHandler("borealisexpansion", 3, this);
	private final UpgradeBlockCapacityEnergy   capacityEnergy       = new UpgradeBlockCapacityEnergy();
	private final UpgradeBlockEfficiency       efficiency           = new UpgradeBlockEfficiency();
	private final UpgradeBlockGrindstone       upgradeBlockGrindstone = new UpgradeBlockGrindstone();
	/**
	 * These three are static, so every grindstone shares them. With progressInTick 5 and
	 * maxProgress 100, an active machine adds progress on 20 calls and completes on the 21st. With
	 * maxProgress 0 it completes on the first active call.
	 */
	public static int progressInTick;
	public static int maxProgress;
	public static int energyToCreate;
	/**
	 * active is set only through setActive or NBT, and reset clears it. valid marks that the
	 * current inputs match a recipe.
	 */
	private boolean active;
	private boolean valid;
	private int progress;

	/**
	 * Player data stamped onto the crafted item and passed to the craft event. reset clears it, so
	 * it must be set again after every craft or failed check.
	 */
	private UUID   uuid;
	private String name;

	/**
	 * Working recipe state, kept between calls and filled by isValidType and isValidRecipe.
	 * isSharpening and isUpgrade are never both true.
	 */
	private BaseSharpeningType activeSharpeningType;
	private BaseSharpening activeSharpeningRecipe;
	private BaseUpgrade     activeUpgradeRecipe;

	private boolean isSharpening;
	private boolean isUpgrade;

	/**
	 * Only the capacity and grindstone upgrades are passed to initUpgrades. The inventories are
	 * handed over in a fixed order: fuel, left, right, augment, output, upgrades.
	 */
	public TileBlockEntityGrindstone()
	{
		energyComponent.setCanSaveToItem(true);
		upgrade.initUpgrades(capacityEnergy, upgradeBlockGrindstone);
		upgrade.initInventory(inventoryUpgrade);
		upgrade.setCanSaveToItem(true);
		inventory.initInventory(inventoryFuel, inventoryInputLeft, inventoryInputRight, inventoryAugment, inventoryOutput, inventoryUpgrade);
	}

	/**
	 * The world and state arguments are ignored.
	 */
	public TileBlockEntityGrindstone(World world, IBlockState iBlockState)
	{
		this();
	}

	public String getInventoryName() { return "container.grindstone.name"; }

	public void func_73660_a()
	{
		if(!field_145850_b.field_72995_K)
		{
			this.energyComponent.fuelHandler(this.inventoryFuel.getStackInSlot(0));
			this.energyComponent.setCapacity(capacityEnergy.getCapacity());
			// While the output slot is occupied, the handler is not called, so progress and recipe
			// state are held until the output is taken.
			if(inventoryOutput.getStackInSlot(0).func_190926_b())
				sharpingHandler(inventoryInputLeft.getStackInSlot(0), inventoryInputRight.getStackInSlot(0));
			this.saveAndSync();
		}
	}

	private void sharpingHandler(ItemStack leftItem, ItemStack rightItem)
	{
		// The cost grows with the grindstone upgrade's fine and is truncated by the cast. For
		// example, 100 × (0.5 + 1) gives 150.
		int necessaryEnergy = (int) (TileBlockEntityGrindstone.energyToCreate * (upgradeBlockGrindstone.getFine() + 1));
		// The energy check runs on every call before the recipe checks. Running short at any point
		// wipes progress, although energy is only drained when the item completes.
		if (!energyComponent.hasDrainEnergy(necessaryEnergy))
		{
			reset();
			return;
		}
		if (isValidType(leftItem) && isValidRecipe(leftItem, rightItem))
		{
			valid = true;
			// valid is set whenever the inputs match, even while the machine is idle.
			if(!active) return;
			if(progress < TileBlockEntityGrindstone.maxProgress)
			{
				progress += TileBlockEntityGrindstone.progressInTick;
				return;
			}
			// Progress is complete here, so roll for success.
			boolean isSuccessful = isSuccessful(activeSharpeningRecipe, activeUpgradeRecipe);
			if(!isSuccessful)
			{
				if(isSharpening)
				{
					// The item keeps its level when the upgrade value beats a roll of 0–99. An
					// upgrade of 30 keeps it on 30 of 100 outcomes. On a failed upgrade, the
					// recipe becomes null before it is written to the item.
					boolean keepLevel = upgradeBlockGrindstone.getUpgrade() > field_145850_b.field_73012_v.nextInt(100);
					activeSharpeningRecipe = activeSharpeningType.unsuccessfulSharpening(activeSharpeningRecipe, keepLevel);
				}
				if(isUpgrade)
					activeUpgradeRecipe = null;
			}
			// One item is taken from the left slot for real (not simulated) and becomes the
			// output, whether or not the roll succeeded.
			ItemStack itemStack = this.inventoryInputLeft.extractItem(0, 1, false);
			this.energyComponent.drainEnergy(necessaryEnergy);
			activeSharpeningType.writeToNBT(itemStack, activeSharpeningRecipe, activeUpgradeRecipe);
			activeSharpeningType.addPlayerDataToItem(itemStack, name, uuid);
			inventoryOutput.setStackInSlot(0, itemStack);
			// The right input and the augment are each reduced by one on both success and failure.
			inventoryInputRight.getStackInSlot(0).func_190918_g(1);
			inventoryAugment.getStackInSlot(0).func_190918_g(1);
			BorealisExpansion.craftEventListener.onGrindstoneCraft(field_145850_b.func_152378_a(uuid), itemStack, activeSharpeningRecipe, activeUpgradeRecipe, isSuccessful);
			// reset also clears name and uuid, so only this craft is tied to that player.
			reset();
			return;
		}
		reset();
	}

	/**
	 * Stores the resolved type for isValidRecipe. If there is no match, reset wipes everything,
	 * including progress.
	 */
	private boolean isValidType(ItemStack item)
	{
		BaseSharpeningType baseSharpeningTypeByItem = SharpeningHandler.getSharpeningTypeByItem(item);
		if (baseSharpeningTypeByItem == null)
		{
			reset();
			return false;
		}
		this.activeSharpeningType = baseSharpeningTypeByItem;
		return true;
	}

	/**
	 * Once a recipe is latched, each call only re-checks that recipe against the current inputs.
	 * Otherwise a sharpening recipe is searched first, so it wins over an upgrade recipe that
	 * would also match. On a mismatch, reset clears the latch and the next call searches again.
	 */
	private boolean isValidRecipe(ItemStack leftItem, ItemStack rightItem)
	{
		if(this.isSharpening)
		{
			if(activeSharpeningType.isValidSharpeningRecipe(this.activeSharpeningRecipe, leftItem, rightItem))
				return true;
		} else if (this.isUpgrade)
		{
			if(activeSharpeningType.isValidUpgradeRecipe(this.activeUpgradeRecipe, leftItem, rightItem))
				return true;
		} else
		{
			BaseSharpening validSharpeningRecipe = activeSharpeningType.getSharpeningRecipe(leftItem, rightItem);
			if(validSharpeningRecipe != null)
			{
				this.activeSharpeningRecipe = validSharpeningRecipe;
				this.isSharpening = true;
				return true;
			}
			BaseUpgrade validUpgradeRecipe = activeSharpeningType.getUpgradeRecipe(leftItem, rightItem);
			if(validUpgradeRecipe != null)
			{
				this.activeUpgradeRecipe = validUpgradeRecipe;
				this.isUpgrade = true;
				return true;
			}
		}
		reset();
		return false;
	}

	private void reset()
	{
		active = false;
		valid = false;
		isSharpening = false;
		isUpgrade = false;
		progress = 0;
		activeSharpeningType = null;
		activeSharpeningRecipe = null;
		activeUpgradeRecipe = null;
		name = null;
		uuid = null;
	}

	/**
	 * The recipe chance is added to the augment stone's chance and compared with a roll of 0–99.
	 * For example, 60 + 15 = 75 succeeds on 75 of 100 outcomes. A total of 100 or more always
	 * succeeds, and 0 or less never does.
	 */
	private boolean isSuccessful(BaseSharpening sharpeningRecipe, BaseUpgrade upgradeRecipe)
	{
		int chance;
		if(isSharpening)
			chance = sharpeningRecipe.getChance();
		else if (isUpgrade)
			chance = upgradeRecipe.getChance();
		else
			return false;
		chance += getStoneChance(inventoryAugment.getStackInSlot(0));
		return chance > field_145850_b.field_73012_v.nextInt(100);
	}


	/**
	 * Only active, valid, progress and the player data are stored. The recipe latch is not stored
	 * and is looked up again on the next handler call. name and uuid are written only when both
	 * are set.
	 */
	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient)
	{
		compound.func_74757_a("active", active);
		compound.func_74757_a("valid", valid);
		compound.func_74768_a("progress", progress);
		if(name != null && uuid != null)
		{
			compound.func_74778_a("name", name);
			compound.func_186854_a("uuid", uuid);
		}

		return super.writeToNBT(compound, sendingToClient);
	}

	/**
	 * name and uuid are read only when both keys exist. Otherwise their current values are left
	 * unchanged.
	 */
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		active = compound.func_74767_n("active");
		valid = compound.func_74767_n("valid");
		progress = compound.func_74762_e("progress");
		if(compound.func_74764_b("name") && compound.func_74764_b("uuid"))
		{
			name = compound.func_74779_i("name");
			uuid = compound.func_186857_a("uuid");
		}
		super.func_145839_a(compound);
	}

	public UpgradeBlockCapacityEnergy getCapacityEnergy()
	{
		return capacityEnergy;
	}

	public UpgradeBlockEfficiency getEfficiency()
	{
		return efficiency;
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public boolean isValid()
	{
		return valid;
	}

	public void setValid(boolean valid)
	{
		this.valid = valid;
	}

	public int getProgress()
	{
		return progress;
	}

	public UUID getUuid()
	{
		return uuid;
	}

	public void setUuid(UUID uuid)
	{
		this.uuid = uuid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Registers the chances for crystal damage values 4, 5 and 6. This must run before augment
	 * stones can add any chance.
	 */
	public static void initStone(){
		itemsChance.put(new ItemStack(ItemsR.CRYSTAL, 1, 4), Constants.PERCENTAGE_SHARPENING_ONE);
		itemsChance.put(new ItemStack(ItemsR.CRYSTAL, 1, 5), Constants.PERCENTAGE_SHARPENING_TWO);
		itemsChance.put(new ItemStack(ItemsR.CRYSTAL, 1, 6), Constants.PERCENTAGE_SHARPENING_THREE);
	}

	/**
	 * Any stack not in the table, including an empty one, adds 0.
	 */
	public static int getStoneChance(ItemStack stack)
	{
		Integer chance = itemsChance.get(stack);
		return  chance == null ? 0 : chance;
	}
}
