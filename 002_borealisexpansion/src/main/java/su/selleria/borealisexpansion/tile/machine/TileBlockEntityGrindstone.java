/*
 * Runs a server-side grindstone that applies a sharpening or upgrade recipe to the left item using
 * the right item, optionally helped by a crystal in the augment slot. Each tick it burns fuel,
 * refreshes capacity and, only while the output slot is empty, checks energy, resolves the type
 * and recipe, and advances progress once the active flag is set. On completion it rolls for
 * success, stamps the result and the player's name and UUID onto one left item, consumes one right
 * and one augment item, drains energy and notifies the craft listener. reset() clears the whole
 * job whenever a check fails or a job ends.
 */
package su.selleria.borealisexpansion.tile.machine;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.core.upgrade.CapacityEnergy;
import su.selleria.borealisexpansion.core.upgrade.Efficiency;
import su.selleria.borealisexpansion.core.upgrade.Grindstone;
import su.selleria.borealisexpansion.registry.ItemRegistry;
import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.ItemStackHashingStrategy;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class TileBlockEntityGrindstone extends BaseTileMachineEnergy {

    /**
     * Shared by every grindstone: progress added per tick, progress needed to finish, and base
     * energy cost per job; this class only reads them.
     */
    public static int progressInTick;
    public static int maxProgress;
    public static int energyToCreate;
    /**
     * Keyed through ItemStackHashingStrategy because ItemStack does not override equals and
     * hashCode, so the augment slot's stack can be looked up by content.
     */
    private static final TCustomHashMap<ItemStack, Integer> itemsChance = new TCustomHashMap<>(new ItemStackHashingStrategy());

    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryInputLeft = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryInputRight = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryAugment = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(1);
    private final UpgradeCustomItemStackHandler inventoryUpgrade = new UpgradeCustomItemStackHandler(3, upgrade);
    private final CapacityEnergy capacityEnergy = new CapacityEnergy();
    private final Efficiency efficiency = new Efficiency();
    private final Grindstone grindstone = new Grindstone();

    /**
     * active gates progress and is turned on only through setActive or loaded NBT; valid records
     * that the current items form a recipe.
     */
    private boolean active;
    private boolean valid;
    private int progress;
    /**
     * Player name and UUID stamped onto the finished item; reset() clears them, so they must be
     * set again for each job.
     */
    private UUID uuid;
    private String name;

    private BaseSharpeningType activeSharpeningType;
    private BaseSharpening activeSharpeningRecipe;
    private BaseUpgrade activeUpgradeRecipe;
    /**
     * At most one of these is true; they say which of the two recipe fields is in use.
     */
    private boolean isSharpening;
    private boolean isUpgrade;

    public TileBlockEntityGrindstone() {
        energyComponent.setCanSaveToItem(true);
        upgrade.initUpgrades(capacityEnergy, grindstone);
        upgrade.initInventory(inventoryUpgrade);
        upgrade.setCanSaveToItem(true);
        inventory.initInventory(inventoryFuel, inventoryInputLeft, inventoryInputRight, inventoryAugment, inventoryOutput, inventoryUpgrade);
    }

    static {
        // Extra success chance granted by the crystal placed in the augment slot
        itemsChance.put(new ItemStack(ItemRegistry.CRYSTAL, 1, 4), Constants.PERCENTAGE_SHARPENING_ONE);
        itemsChance.put(new ItemStack(ItemRegistry.CRYSTAL, 1, 5), Constants.PERCENTAGE_SHARPENING_TWO);
        itemsChance.put(new ItemStack(ItemRegistry.CRYSTAL, 1, 6), Constants.PERCENTAGE_SHARPENING_THREE);
    }

    public TileBlockEntityGrindstone(World world, IBlockState state) {
        this();
    }

    @Override
    public String getInventoryName() {
        return "container.grindstone.name";
    }

    public void func_73660_a() {
        if (field_145850_b.field_72995_K) {
            return;
        }
        energyComponent.fuelHandler(inventoryFuel.getStackInSlot(0));
        energyComponent.setMaxCapacity(capacityEnergy.getCapacity());

        // Crafting pauses while the output slot holds anything, so the finished item must be taken
        // out before the next job runs.
        if (inventoryOutput.getStackInSlot(0).func_190926_b()) {
            sharpingHandler(inventoryInputLeft.getStackInSlot(0), inventoryInputRight.getStackInSlot(0));
        }
        saveAndSync();
    }

    private void sharpingHandler(ItemStack leftItem, ItemStack rightItem) {
        // Cost grows with the fine level: energyToCreate 100 and getFine() 0.5 give (int)(100 *
        // 1.5) = 150.
        int necessaryEnergy = (int) (energyToCreate * (grindstone.getFine() + 1.0));
        if (!energyComponent.hasDrainEnergy(necessaryEnergy)) {
            reset();
            return;
        }

        if (!isValidType(leftItem) || !isValidRecipe(leftItem, rightItem)) {
            reset();
            return;
        }
        // valid becomes true whenever the items form a recipe, whether or not the job has been
        // started.
        valid = true;

        // Without the active flag the job waits here and gains no progress.
        if (!active) {
            return;
        }

        // Progress may overshoot: with maxProgress 100 and progressInTick 30 it goes 0, 30, 60,
        // 90, 120 and the next tick completes.
        if (progress < maxProgress) {
            progress += progressInTick;
            return;
        }

        boolean isSuccessful = isSuccessful(activeSharpeningRecipe, activeUpgradeRecipe);
        if (!isSuccessful) {
            if (isSharpening) {
                // Rolls 0 to 99 against the grindstone upgrade value: a value of 25 keeps the
                // level on 25 of 100 failures; the type decides the replacement recipe.
                boolean keepLevel = grindstone.getUpgrade() > field_145850_b.field_73012_v.nextInt(100);
                activeSharpeningRecipe = activeSharpeningType.unsuccessfulSharpening(activeSharpeningRecipe, keepLevel);
            }
            // A failed upgrade drops its recipe, so null is written to the item and passed to the
            // listener.
            if (isUpgrade) {
                activeUpgradeRecipe = null;
            }
        }

        // Takes exactly one item from the left stack for real, leaving the rest for later jobs.
        ItemStack itemStack = inventoryInputLeft.extractItem(0, 1, false);

        energyComponent.drainEnergy(necessaryEnergy);

        activeSharpeningType.writeToNBT(itemStack, activeSharpeningRecipe, activeUpgradeRecipe);
        activeSharpeningType.addPlayerDataToItem(itemStack, name, uuid);
        inventoryOutput.setStackInSlot(0, itemStack);

        // One right item and one augment item are used per job, successful or not; shrinking an
        // empty augment stack changes nothing.
        inventoryInputRight.getStackInSlot(0).func_190918_g(1);
        inventoryAugment.getStackInSlot(0).func_190918_g(1);

        // The player is looked up in this world by the stored UUID at finish time.
        BorealisExpansion.craftEventListener.onGrindstoneCraft(field_145850_b.func_152378_a(uuid), itemStack, activeSharpeningRecipe, activeUpgradeRecipe, isSuccessful);

        reset();
    }

    /**
     * Resolves the type from the left item on each tick and keeps it for the recipe check and
     * completion.
     */
    private boolean isValidType(ItemStack item) {
        BaseSharpeningType baseSharpeningTypeByItem = SharpeningHandler.getBaseSharpeningTypeByItem(item);
        if (baseSharpeningTypeByItem == null) {
            reset();
            return false;
        }
        activeSharpeningType = baseSharpeningTypeByItem;
        return true;
    }

    private boolean isValidRecipe(ItemStack leftItem, ItemStack rightItem) {
        // Once a mode is chosen only that recipe is re-validated; the first search tries
        // sharpening before upgrade, so a pair matching both counts as sharpening.
        if (isSharpening) {
            if (activeSharpeningType.isValidSharpeningRecipe(activeSharpeningRecipe, leftItem, rightItem)) return true;
        } else if (isUpgrade) {
            if (activeSharpeningType.isValidUpgradeRecipe(activeUpgradeRecipe, leftItem, rightItem)) return true;
        } else {
            BaseSharpening validSharpeningRecipe = activeSharpeningType.getSharpeningRecipe(leftItem, rightItem);
            if (validSharpeningRecipe != null) {
                activeSharpeningRecipe = validSharpeningRecipe;
                isSharpening = true;
                return true;
            }
            BaseUpgrade validUpgradeRecipe = activeSharpeningType.getUpgradeRecipe(leftItem, rightItem);
            if (validUpgradeRecipe != null) {
                activeUpgradeRecipe = validUpgradeRecipe;
                isUpgrade = true;
                return true;
            }
        }
        reset();
        return false;
    }

    /**
     * Clears every job field, player name and UUID included, but leaves inventories and energy
     * untouched.
     */
    private void reset() {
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

    private boolean isSuccessful(BaseSharpening sharpeningRecipe, BaseUpgrade upgradeRecipe) {
        int chance;
        if (isSharpening) {
            chance = sharpeningRecipe.getChance();
        } else if (isUpgrade) {
            chance = upgradeRecipe.getChance();
        } else {
            return false;
        }
        // Bonus from the augment crystal, zero when the slot holds anything not in itemsChance.
        Integer stoneChance = itemsChance.get(inventoryAugment.getStackInSlot(0));
        int additionalChance = stoneChance == null ? 0 : stoneChance;
        // Succeeds when the summed chance beats a 0 to 99 roll: chance 40 plus bonus 10 wins on
        // rolls 0 to 49, 50 of 100.
        return chance + additionalChance > field_145850_b.field_73012_v.nextInt(100);
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        compound.func_74757_a("active", active);
        compound.func_74757_a("valid", valid);
        compound.func_74768_a("progress", progress);
        // Name and UUID are stored only as a pair; readFromNBT likewise loads them only when both
        // keys exist, otherwise keeping the current values.
        if (name != null && uuid != null) {
            compound.func_74778_a("name", name);
            compound.func_186854_a("uuid", uuid);
        }

        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Missing keys read as false and 0, which clears the job state.
        this.active = compound.func_74767_n("active");
        this.valid = compound.func_74767_n("valid");
        this.progress = compound.func_74762_e("progress");
        if (compound.func_74764_b("name") && compound.func_74764_b("uuid")) {
            this.name = compound.func_74779_i("name");
            this.uuid = compound.func_186857_a("uuid");
        }
        super.func_145839_a(compound);
    }

    public CapacityEnergy getCapacityEnergy() {
        return capacityEnergy;
    }

    public Efficiency getEfficiency() {
        return efficiency;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getProgress() {
        return progress;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
